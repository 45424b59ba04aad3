// Stand-in for the runtime's Poolable, which no registry serves.
package com.mathworks.toolbox.javabuilder.pooling;

/**
 * A component interface that the runtime's remoting (RMI) layer can serve.
 */
public interface Poolable extends java.rmi.Remote
{
}
