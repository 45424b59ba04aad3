// Stand-in for the runtime's Disposable, which no registry serves.
package com.mathworks.toolbox.javabuilder;

/**
 * An object that holds resources until it is disposed.
 */
public interface Disposable
{
    public void dispose();
}
