// Stand-in for the runtime's MWCtfSource, which no registry serves.
package com.mathworks.toolbox.javabuilder;

/**
 * Where a component's archive is read from.
 */
public interface MWCtfSource
{
    /**
     * @param archiveName File name of the archive, such as "test.ctf".
     * @return Whether this source holds the archive.
     */
    public boolean contains(String archiveName);
}
