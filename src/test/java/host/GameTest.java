package host;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Starts the game's activity as Android does, and lets a test act as the native game: it hands a
 * ByteBuffer to the glue classes and waits for what reaches the native side.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    protected final ByteBuffer game = ByteBuffer.allocateDirect(8);
    protected AppActivity activity;

    @Before
    public void startGame() {
        NativeCalls.clear();
        ShadowLog.clear();
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** Creates an object as the game does through JNI, which ignores Java's access rules. */
    protected static <T> T create(Class<T> type, Object... args) throws Exception {
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            if (constructor.getParameterCount() == args.length) {
                constructor.setAccessible(true);
                return type.cast(constructor.newInstance(args));
            }
        }
        throw new NoSuchMethodException(type.getName());
    }

    /** Runs what is due on the main thread and on the GL thread, until both are quiet. */
    protected static void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            CountDownLatch done = new CountDownLatch(1);
            Cocos2dxHelper.runOnGLThread(done::countDown);
            try {
                done.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits, up to ten seconds, for the count-th native call of that name and returns its arguments. */
    protected static Object[] await(String name, int count) {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            settle();
            List<NativeCalls.Call> calls = calls(name);
            if (calls.size() >= count) {
                return calls.get(count - 1).args;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail(name + " did not reach the game; it got " + NativeCalls.all());
        return null;
    }

    protected static Object[] await(String name) {
        return await(name, 1);
    }

    protected static List<NativeCalls.Call> calls(String name) {
        List<NativeCalls.Call> found = new ArrayList<>();
        for (NativeCalls.Call call : NativeCalls.all()) {
            if (call.name.equals(name)) {
                found.add(call);
            }
        }
        return found;
    }

    /** The native calls so far, as "name[args]". */
    protected static List<String> received() {
        List<String> names = new ArrayList<>();
        for (NativeCalls.Call call : NativeCalls.all()) {
            names.add(call.toString());
        }
        return names;
    }

    /** The messages written to logcat under the tag. */
    protected static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
