/*
 * Creates MWMCR runtime instances for the "test" component, either from options the caller passes
 * or from static defaults that read the archive through this class's class loader and extract it
 * to the cache. When the caller's options carry no CTF source, the default source is filled in on
 * a new options object built from them.
 */
package test;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

public class TestMCRFactory
{
    // Component identifier
    private static final String sComponentId = "test_DCB835D54DABAB015604C49F7F9D88C1";

    // Component name
    private static final String sComponentName = "test";

    // Component Options
    private static final MWComponentOptions
        sDefaultComponentOptions = new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE,
            new MWCtfClassLoaderSource(TestMCRFactory.class));

    private TestMCRFactory()
    {
    }

    public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException
    {
        if (null == componentOptions.getCtfSource())
        {
            // Sets the source on a new options object rather than calling setCtfSource on the
            // caller's instance.
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        return MWMCR.newInstance(
            componentOptions, TestMCRFactory.class, sComponentName, sComponentId,
            new int[]{9,1,0});
    }

    public static MWMCR newInstance() throws MWException
    {
        // The defaults are built with a class-loader source, so the missing-source branch in the
        // overload is not taken here.
        return newInstance(sDefaultComponentOptions);
    }

}
