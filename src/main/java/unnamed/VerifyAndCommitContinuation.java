/*
 * Keeps the suspended state of PropertiesActivity.verifyAndCommit between resumptions. It holds
 * the activity, a Profile kept across suspension points, the resumed result and a label word. On
 * resumption, invokeSuspend records the result, sets the top bit of resultState and re-enters
 * verifyAndCommit with a null first argument and itself as the continuation.
 */
package unnamed;

import com.fenvilor.app.vpn.PropertiesActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.fenvilor.app.vpn.PropertiesActivity", f = "PropertiesActivity.kt", l = {84, 87, 91, 109}, m = "verifyAndCommit")
public final class VerifyAndCommitContinuation extends SuspendContinuation {
    // 实例变量声明
    public PropertiesActivity activityRef;
    public Profile profileState;
    public Object result;
    public int resultState;
    
    // final 修饰的引用
    public final PropertiesActivity activity;

    public VerifyAndCommitContinuation(
            PropertiesActivity activity, 
            Continuation<? super VerifyAndCommitContinuation> completion) {
        super((Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added and the lower bits stay as they were; for example, 2 becomes
        // 0x80000002.
        this.resultState |= Integer.MIN_VALUE;
        // 调用 verifyAndCommit 恢复执行
        return PropertiesActivity.verifyAndCommit(this.activity, null, this);
    }
}
