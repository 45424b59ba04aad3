// Stand-in for the runtime's MWMCR, which no registry serves and which needs a native install. It
// runs no archived code: it finds the archive, checks each call against the function's signature
// and hands the inputs back as outputs.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.util.Arrays;
import java.util.List;

/**
 * One instance of the runtime, loaded with a component's archive.
 */
public class MWMCR
{
    private boolean fDisposed;

    private MWMCR()
    {
    }

    /**
     * @throws MWException The options' source does not hold the archive "componentName.ctf".
     */
    public static MWMCR newInstance(MWComponentOptions componentOptions, Class c,
                                    String componentName, String componentId, int[] version)
        throws MWException
    {
        String archiveName = componentName + ".ctf";
        if (!componentOptions.getCtfSource().contains(archiveName))
            throw new MWException("Archive " + archiveName + " not found");
        return new MWMCR();
    }

    /**
     * Runs the function: the inputs in rhs come back, in order, as the outputs in lhs; an output
     * with no input behind it is null.
     * @throws MWException This instance is disposed, or the call has more inputs or outputs than
     * the signature allows.
     */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        if (fDisposed)
            throw new MWException("The component is disposed");
        if (!signature.fHasVarargin && rhs.size() > signature.fMaxInputs)
            throw new MWException("Too many inputs to " + signature.fName);
        if (!signature.fHasVarargout && lhs.size() > signature.fMaxOutputs)
            throw new MWException("Too many outputs from " + signature.fName);
        for (int i = 0; i < lhs.size(); i++)
            lhs.set(i, i < rhs.size() ? rhs.get(i) : null);
    }

    public static List getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return Arrays.asList(rhs);
    }

    /**
     * Calls the function with the arguments as its inputs and prints its one output.
     */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        Object[] lhs = new Object[1];
        invoke(Arrays.asList(lhs), Arrays.asList((Object[]) args), signature);
        System.out.println(signature.fName + " = " + lhs[0]);
    }

    public void dispose()
    {
        fDisposed = true;
    }
}
