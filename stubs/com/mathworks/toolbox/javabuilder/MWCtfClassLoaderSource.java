// Stand-in for the runtime's MWCtfClassLoaderSource, which no registry serves.
package com.mathworks.toolbox.javabuilder;

/**
 * Reads the archive as a resource beside the given class.
 */
public class MWCtfClassLoaderSource implements MWCtfSource
{
    private final Class fClass;

    public MWCtfClassLoaderSource(Class c)
    {
        fClass = c;
    }

    public boolean contains(String archiveName)
    {
        return null != fClass.getResource(archiveName);
    }
}
