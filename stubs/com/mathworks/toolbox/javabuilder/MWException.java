// Stand-in for the runtime's MWException, which no registry serves.
package com.mathworks.toolbox.javabuilder;

/**
 * An error raised by the runtime or by a component's function.
 */
public class MWException extends Exception
{
    public MWException(String message)
    {
        super(message);
    }
}
