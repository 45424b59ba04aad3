// Stand-in for the runtime's MWCtfExtractLocation, which no registry serves. The stand-in runs no
// archived code, so it extracts nothing and keeps no path.
package com.mathworks.toolbox.javabuilder;

/**
 * Where an archive would be extracted to.
 */
public class MWCtfExtractLocation
{
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    public MWCtfExtractLocation(String path)
    {
    }
}
