/*
 * Tests the ClassifyTop component by calling its test function, its main method and its remote
 * interface, and checking the outputs, the errors and the effect of disposing. The runtime's
 * invoke copies the inputs, in order, into the requested outputs and leaves null in any output
 * with no input behind it, so the expected values echo the inputs. Calls on a disposed instance
 * fail with MWException.
 */
package test;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class ClassifyTopTest
{
    @Rule
    public TemporaryFolder fFolder = new TemporaryFolder();

    @Test
    public void mainPrintsTheOutputOrTheError()
    {
        PrintStream stdout = System.out;
        PrintStream stderr = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Both streams write to one buffer, so the printed result and the printed error message
        // are both captured.
        System.setOut(new PrintStream(printed, true));
        System.setErr(new PrintStream(printed, true));
        try
        {
            ClassifyTop.main(new String[] {"42"});
            assertEquals("test = 42", printed.toString().trim());
            // The second check must see only the second call's text.
            printed.reset();
            // Two inputs exceed the function's input limit, yet main does not throw here: the test
            // expects the message in the captured output.
            ClassifyTop.main(new String[] {"1", "2"});
        }
        finally
        {
            // Restoring in finally keeps a failed assertion from leaving the streams redirected
            // for later tests.
            System.setOut(stdout);
            System.setErr(stderr);
        }
        assertTrue(printed.toString().contains("Too many inputs to test"));
    }

    @Test
    public void packagedArchiveRunsTheFunction() throws MWException
    {
        ClassifyTop component = new ClassifyTop();
        // Two outputs are requested but only one input is given, so the second output is null.
        assertArrayEquals(new Object[] {"x", null}, component.test(2, "x"));
        component.dispose();
    }

    @Test
    public void folderMustHoldTheArchive() throws Exception
    {
        String path = fFolder.getRoot().getPath();
        // The empty folder has no test.ctf, so the directory source reports it missing and
        // creation fails.
        assertThrows(MWException.class, () -> new ClassifyTop(path));
        // An empty file is enough, because the directory source only checks that the file exists.
        fFolder.newFile("test.ctf");
        new ClassifyTop(path).dispose();
    }

    @Test
    public void optionsWithoutSourceFallBackToPackagedArchive() throws MWException
    {
        MWComponentOptions options =
            new MWComponentOptions(MWCtfExtractLocation.EXTRACT_TO_CACHE, null);
        ClassifyTop component = new ClassifyTop(options);
        // The constructor leaves the caller's options unchanged.
        assertNull(options.getCtfSource());
        assertArrayEquals(new Object[] {"x"}, component.test(1, "x"));
        component.dispose();
    }

    @Test
    public void callsFillTheCallersOutputsWithinTheSignature() throws MWException
    {
        ClassifyTop component = new ClassifyTop();
        Object[] lhs = new Object[1];
        component.test(lhs, new Object[] {"x"});
        assertEquals("x", lhs[0]);
        // The list is given one null slot first, because invoke only sets existing slots and the
        // list's size is the output count.
        List<Object> list = new ArrayList<Object>(Arrays.asList((Object) null));
        component.test(list, Arrays.asList("y"));
        assertEquals("y", list.get(0));
        // Two inputs exceed the input limit.
        assertThrows(MWException.class, () -> component.test(1, "x", "y"));
        // Eight requested outputs exceed the output limit.
        assertThrows(MWException.class, () -> component.test(8));
        component.dispose();
    }

    @Test
    public void disposedInstanceRefusesCalls() throws MWException
    {
        ClassifyTop component = new ClassifyTop();
        component.dispose();
        assertThrows(MWException.class, () -> component.test(1, "x"));
    }

    @Test
    public void disposeAllInstancesDisposesEveryInstance() throws MWException
    {
        ClassifyTop first = new ClassifyTop();
        ClassifyTop second = new ClassifyTop();
        ClassifyTop.disposeAllInstances();
        assertThrows(MWException.class, () -> first.test(1, "x"));
        assertThrows(MWException.class, () -> second.test(1, "x"));
    }

    /**
     * Serves the component through ClassifyTopRemote as the runtime's remoting layer does.
     */
    @Test
    public void remoteInterfaceReachesTheComponent() throws Exception
    {
        ClassifyTop component = new ClassifyTop();
        ClassifyTopRemote remote = (ClassifyTopRemote) Proxy.newProxyInstance(
            ClassifyTopRemote.class.getClassLoader(), new Class<?>[] {ClassifyTopRemote.class},
            (proxy, method, args) ->
            {
                try
                {
                    // Each interface method runs the ClassifyTop method with the same name and
                    // parameter types.
                    return ClassifyTop.class.getMethod(method.getName(), method.getParameterTypes())
                        .invoke(component, args);
                }
                catch (InvocationTargetException e)
                {
                    // Unwrapping the cause and rethrowing it as RemoteException makes a failed
                    // call after dispose surface as a RemoteException.
                    throw new RemoteException(method.getName(), e.getCause());
                }
            });
        assertArrayEquals(new Object[] {"x"}, remote.test(1, "x"));
        remote.dispose();
        assertThrows(RemoteException.class, () -> remote.test(1, "x"));
    }
}
