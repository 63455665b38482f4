/*
 * Main screen view: it inflates the design_main layout into a data binding, sets itself as the
 * binding's item and applies running and stopped colours resolved from the theme. UI actions are
 * queued on the inherited requests queue through onAction. The running flag and mode summary are
 * set from coroutines by methods that switch to the main dispatcher before touching the binding.
 * setRunningState updates the action card directly and ignores repeated values.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import org.vpndigger.R;

public final class MainDesign extends BaseView<MainDesign.MainAction> implements ViewProvider {
    /**
     * Last state applied by setRunningState; it starts false, so a first call with false changes
     * nothing on screen.
     */
    public boolean clashRunning;
    public final DesignMainBinding binding;

    public boolean pending;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public MainDesign(Context context) {
        super(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        ViewGroup contentView = AppUtils.getContentView(context);
        // Inflated with attachToRoot false, so the view is not added to the content view here;
        // getRoot exposes it to whoever attaches it.
        this.binding = (DesignMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.design_main, contentView, false, null);
        binding.setItem(this);
        binding.setRunningColor(ThemeResolver.resolveColor(context, R.attr.colorPrimary));
        binding.setStoppedColor(ThemeResolver.resolveColor(context, R.attr.colorClashStopped));

        SpannableTextRenderer renderer = new SpannableTextRenderer();
        // The title text comes from the md_setting string resource parsed as markup.
        renderer.parseMarkup(context.getString(R.string.md_setting));
        renderer.into(binding.titleView);

        // Parses the passed text as an integer and launches work for positive values
        renderer.filter = new Converter() {
            @Override
            public final Object convert(Object obj) {
                String port = (String) obj;

                // Text that does not parse counts as 0, so "abc" or "-5" launches nothing, while
                // "7890" starts LinkActionCoroutine with 7890.
                Integer portNum = TextBase.parseIntOrNull(port);
                int num = portNum != null ? portNum : 0;
                if (num > 0) {
                    BuildersKt.launch(CoroutineUtilsKt.createDefaultScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LinkActionCoroutine(num, MainDesign.this, null));
                }
                // TRUE is returned whether or not work was launched.
                return Boolean.TRUE;
            }
        };

    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final View getRoot() {
        return binding.getRoot();
    }

    public final void onAction(MainAction action) {
        // The action is only queued here; handling happens wherever requests is consumed.
        requests.offer(action);
    }

    public static enum MainAction {
        ToggleStatus,
        OpenProxy,
        OpenProfiles,
        OpenProviders,
        OpenLogs,
        OpenSettings,
        OpenHelp,
        OpenAbout,
        ProxyReload,
        QACTION1,
        QACTION2,
        QACTION3,
        QACTION4,
        QACTION5,
        SettingApp,
        SettingNetwork,
        SettingOverride,
    }

    public final Object setClashRunning(boolean running, Continuation<? super Unit> continuation) {
        // withContext returns either the COROUTINE_SUSPENDED marker, which must be passed back
        // unchanged so the caller suspends, or a finished result, in which case Unit is returned.
        Object x = BuildersKt.withContext(MainDispatcherLoader.dispatcher, new SetClashRunningCoroutine(this, running, null), continuation);

        if (x == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return x;
        }
        return Unit.INSTANCE;
    }


    public final void setRunningState(boolean running) {
        // A call with the current value returns early, so the views change only on a real
        // transition.
        if (clashRunning == running) {
            return;
        }

        if (running) {
            binding.actionCard.setText(this.context.getString(R.string.finderrunning));
        } else {
            binding.actionCard.setText(this.context.getString(R.string.status));
        }
        if (running) {
            // Swapping between INVISIBLE and VISIBLE keeps both views' layout space, so the card
            // does not resize between states.
            binding.actionCard.binding.idleView.setVisibility(View.INVISIBLE);
            binding.actionCard.binding.runningView.setVisibility(View.VISIBLE);
        } else {
            binding.actionCard.binding.runningView.setVisibility(View.INVISIBLE);
            binding.actionCard.binding.idleView.setVisibility(View.VISIBLE);
        }
        clashRunning = running;
    }

    /**
     * Shows summary as the proxy card's subtext, on the main dispatcher.
     */
    public final Object setModeSummary(String summary, Continuation<? super Unit> continuation) {
        // Same pattern as setClashRunning: the suspended marker is passed through, and otherwise
        // Unit is returned.
        Object x = BuildersKt.withContext(MainDispatcherLoader.dispatcher, new ModeSummaryCoroutine(this, summary, null), continuation);
        if (x == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return x;
        }
        return Unit.INSTANCE;
    }
}
