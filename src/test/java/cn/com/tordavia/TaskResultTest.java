/*
 * Registers a bundle that names this class as the current task through TaskHelper.putBundle, then
 * checks that both a success result and a failed result carry it. A reply with result 1 and code
 * 1102 must make checkServerResult throw an AppException with that code and the text known for it.
 * A reply with result 0 must not throw.
 */
package cn.com.tordavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.com.tordavia.android.AppException;
import cn.com.tordavia.android.base.entity.DefaultApiEntity;
import cn.com.tordavia.android.task.result.FailedTaskResult;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.android.utils.JsonUtils;

/**
 * The business-task results: a result carries the task's bundle; a server reply that failed
 * becomes an AppException with the server's code and the known text for it.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskResultTest {
    @Test
    public void resultsCarryTheBundleAndServerFailuresBecomeAppExceptions() {
        Bundle b = new Bundle();
        // The task class is stored under its canonical name, and isThisTask compares the bundle
        // against a class: the same class gives true and String gives false.
        b.putString(TaskHelper.taskClassKey, TaskResultTest.class.getCanonicalName());
        TaskHelper.putBundle(b);

        // success and failed take no bundle, so they must pick up the one put before.
        TaskResult ok = TaskHelper.success("done");
        assertTrue(ok.isSuccess());
        assertEquals("done", ok.getResult());
        assertTrue(TaskHelper.isThisTask(ok.getBundle(), TaskResultTest.class));
        assertFalse(TaskHelper.isThisTask(ok.getBundle(), String.class));

        DefaultApiEntity reply = JsonUtils.parseObject("{\"result\":1,\"code\":1102}", DefaultApiEntity.class);
        try {
            reply.checkServerResult();
            fail("a failed reply must throw");
        } catch (AppException e) {
            FailedTaskResult failed = TaskHelper.failed(e);
            assertFalse(failed.isSuccess());
            // assertSame, not assertEquals: the failed result must hold the very bundle that was
            // put, not a copy.
            assertSame(b, failed.getBundle());
            assertEquals(1102, failed.getException().getCode());
            assertEquals("登录超时，请重新登录", failed.getException().getMessage());
        }
        // This call must reach the end without throwing, because result 0 counts as success.
        JsonUtils.parseObject("{\"result\":0}", DefaultApiEntity.class).checkServerResult();
    }
}
