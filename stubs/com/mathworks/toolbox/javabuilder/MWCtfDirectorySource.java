// Stand-in for the runtime's MWCtfDirectorySource, which no registry serves.
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/**
 * Reads the archive as a file in the given folder.
 */
public class MWCtfDirectorySource implements MWCtfSource
{
    private final String fPath;

    public MWCtfDirectorySource(String path)
    {
        fPath = path;
    }

    public boolean contains(String archiveName)
    {
        return new File(fPath, archiveName).isFile();
    }
}
