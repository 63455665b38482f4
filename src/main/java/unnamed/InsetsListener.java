package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * 视图应用 inset 时的回调接口。
 */
public interface InsetsListener {
    // 接收视图及其 inset，返回处理后的 inset
    WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsets);
}
