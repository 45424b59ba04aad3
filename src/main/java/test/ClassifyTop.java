package test;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each constructed instance stays registered in sInstances until disposed, so disposeAllInstances
 * can release native resources that callers did not free themselves.
 */
public class ClassifyTop extends MWComponentInstance<ClassifyTop>
{
    /**
     * Guarded by the ClassifyTop class lock.
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();

    /**
     * Shared by main and every test overload: at most 7 outputs and 1 input, with no varargin or
     * varargout.
     */
    private static final MWFunctionSignature sTestSignature =
        new MWFunctionSignature(/* max outputs = */ 7,
                                /* has varargout = */ false,
                                /* function name = */ "test",
                                /* max inputs = */ 1,
                                /* has varargin = */ false);

    private ClassifyTop(final MWMCR mcr) throws MWException
    {
        super(mcr);

        // Add to list of instances
        synchronized(ClassifyTop.class)
        {
            // Registration runs only after super(mcr) returns, so an instance whose base
            // constructor throws is never tracked.
            sInstances.add(this);
        }
    }

    /**
     * Constructs a new instance of the ClassifyTop component.
     * The component will be initialized with the default CTF archive.
     * @throws MWException An error has occurred during the function call.
     */
    public ClassifyTop() throws MWException
    {
        this(TestMCRFactory.newInstance());
    }

    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        return new MWComponentOptions(
            new MWCtfExtractLocation(path),
            new MWCtfDirectorySource(path));
    }

    /**
     * @param path Path to the folder that contains the archive.
     * The archive is read from and extracted to the "path" location, and a
     * new instance of the ClassifyTop component is constructed from it.
     * @throws MWException An error has occurred during the function call.
     */
    public ClassifyTop(String path) throws MWException
    {
        this(TestMCRFactory.newInstance(getPathToComponentOptions(path)));
    }

    /**
     * Constructs a new instance of the ClassifyTop component using the given
     * component options.
     * @throws MWException An error has occurred during the function call.
     */
    public ClassifyTop(MWComponentOptions componentOptions) throws MWException
    {
        this(TestMCRFactory.newInstance(componentOptions));
    }

    /**
     * Frees native resources associated with this object
     */
    public void dispose()
    {
        try
        {
            // The finally block unregisters the instance even if the base dispose throws.
            super.dispose();
        }
        finally
        {
            synchronized(ClassifyTop.class)
            {
                sInstances.remove(this);
            }
        }
    }

     /**
     * Runs the "test" function with the given command-line arguments.
     * @param args Array of String arguments passed to the function.
     */
    public static void main(String[] args)
    {
        try
        {
            // main runs on its own MCR, not a ClassifyTop, so nothing is registered; if runMain
            // throws, mcr.dispose is skipped and the error is only printed.
            MWMCR mcr = TestMCRFactory.newInstance();
            mcr.runMain(sTestSignature, args);
            mcr.dispose();
        }
        catch(Throwable t)
        {
            t.printStackTrace();
        }
    }

    /**
     * Disposes of all ClassifyTop instances.
     */
    public static void disposeAllInstances()
    {
        synchronized(ClassifyTop.class)
        {
            for (Disposable i : sInstances.toArray(new Disposable[0]))
                i.dispose();
            sInstances.clear();
        }
    }

    /**
     * Invokes the "test" function (up to 7 outputs, up to 1 input).
     * @throws MWException An error has occurred during the function call.
     */
    public void test(List lhs, List rhs) throws MWException
    {
        fMCR.invoke(lhs, rhs, sTestSignature);
    }

    /**
     * Invokes the "test" function (up to 7 outputs, up to 1 input).
     * @throws MWException An error has occurred during the function call.
     */
    public void test(Object[] lhs, Object[] rhs) throws MWException
    {
        // Arrays.asList is backed by the given arrays, so outputs written into the lhs list land
        // in the caller's lhs array.
        fMCR.invoke(Arrays.asList(lhs),
                    Arrays.asList(rhs),
                    sTestSignature);
    }

    /**
     * Invokes the "test" function (up to 7 outputs, up to 1 input).
     * @throws MWException An error has occurred during the function call.
     */
    public Object[] test(int nargout, Object ... rhs) throws MWException
    {
        // The returned array always has length nargout; a negative nargout throws
        // NegativeArraySizeException before invoke runs.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs),
                    MWMCR.getRhsCompat(rhs, sTestSignature),
                    sTestSignature);
        return lhs;
    }
}
