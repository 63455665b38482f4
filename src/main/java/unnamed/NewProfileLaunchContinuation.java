/*
 * Holds the suspended state of NewProfileActivity.launchProperties so that call can pick up after
 * it suspends. It keeps the activity, the resumed result and a label word. On resumption,
 * invokeSuspend stores the result, sets the top bit of resultState and calls launchProperties
 * again with null and itself as the continuation.
 */
package unnamed;

import com.fenvilor.app.vpn.NewProfileActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.fenvilor.app.vpn.NewProfileActivity", f = "NewProfileActivity.kt", l = {90}, m = "launchProperties")
public final class NewProfileLaunchContinuation extends SuspendContinuation {
    // 实例变量声明
    public NewProfileActivity activityRef;
    public Object result;
    public int resultState;
    
    // final 修饰的引用
    public final NewProfileActivity activity;

    public NewProfileLaunchContinuation(
            NewProfileActivity activity, 
            Continuation<? super NewProfileLaunchContinuation> completion) {
        super((Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so 1
        // becomes 0x80000001.
        this.resultState |= Integer.MIN_VALUE;
        // 调用 launchProperties 恢复执行
        return NewProfileActivity.launchProperties(this.activity, null, this);
    }
}
