package test;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * Remote counterpart of ClassifyTop for pooling; its methods report failures as RemoteException
 * instead of MWException.
 */
public interface ClassifyTopRemote extends Poolable
{
    /**
     * Frees native resources associated with the remote ClassifyTop object
     * @throws RemoteException An error has occurred during the function call.
     */
    public void dispose() throws RemoteException;

    /**
     * Invokes the "test" function.
     * @param nargout Number of outputs to return.
     * @param rhs The inputs to the method.
     * @return Array of length nargout containing the function outputs.
     * @throws RemoteException An error has occurred during the function call.
     */
    public Object[] test(int nargout, Object ... rhs) throws RemoteException;

}
