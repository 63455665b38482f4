/*
 * Popup menu of proxy display options and tunnel modes, anchored to a view. The constructor
 * inflates the menu, hides the script item, and checks the items that match the stored settings
 * and the mode passed in. Each click writes any changed setting into VpnSettings and sends a
 * request on eventSink: Rebuild after the unselectable toggle, Refresh after a layout or sort
 * change, and PatchMode for a mode item.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;

import kotlin.Unit;

import kotlinx.coroutines.channels.SendChannel;

import org.vpndigger.R;

public final class ProxyMenuPresenter implements PopupMenuHelper.OnMenuItemClickListener {
    public final PopupMenuHelper popupMenu;
    public final VpnSettings settings;
    public final SendChannel<ProxyScreen.Request> eventSink;
    /**
     * Invoked after a single or multiple choice is stored, before the Refresh request is sent.
     */
    public final Callback<Unit> refreshSignal;

    public ProxyMenuPresenter(Context context, View anchorView,
                              TunnelState.Mode currentClashMode, VpnSettings settings,
                              SendChannel<ProxyScreen.Request> eventSink,
                              Callback<Unit> refreshSignal) {
        this.settings = settings;
        this.eventSink = eventSink;
        this.refreshSignal = refreshSignal;
        this.popupMenu = new PopupMenuHelper(context, anchorView);
        // The menu must be inflated into popupMenu.menu before any findItem call below.
        new SupportMenuInflater(context).inflate(R.menu.menu_proxy, popupMenu.menu);
        MenuBuilder menu = popupMenu.menu;
        // The script item is always hidden, though it is still checked below when the current mode
        // is Script.
        menu.findItem(R.id.script_mode).setVisible(false);
        menu.findItem(R.id.not_selectable).setChecked(settings.getHideUnselectable());
        if (settings.getSingleMode()) {
            menu.findItem(R.id.single).setChecked(true);
        } else {
            menu.findItem(R.id.multiple).setChecked(true);
        }
        // Sort is read through the sort delegate with PROPERTIES[4], and exactly one of default,
        // name and delay is checked.
        switch ((ProxySort) settings.sortDelegate.getValue(settings, VpnSettings.PROPERTIES[4])) {
            case Default:
                menu.findItem(R.id.default_).setChecked(true);
                break;
            case Title:
                menu.findItem(R.id.name).setChecked(true);
                break;
            case Delay:
                menu.findItem(R.id.delay).setChecked(true);
                break;
        }
        // A null mode checks dont_modify instead of a mode item.
        if (currentClashMode == null) {
            menu.findItem(R.id.dont_modify).setChecked(true);
        } else {
            switch (currentClashMode) {
                case Direct: menu.findItem(R.id.direct_mode).setChecked(true); break;
                case Global: menu.findItem(R.id.global_mode).setChecked(true); break;
                case Rule:   menu.findItem(R.id.rule_mode).setChecked(true); break;
                case Script: menu.findItem(R.id.script_mode).setChecked(true); break;
            }
        }
        this.popupMenu.listener = this;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The checked state is flipped before the id is handled, so the not_selectable branch
        // stores the new state: an item shown checked is stored as false.
        item.setChecked(!item.isChecked());
        int id = item.getItemId();
        if (id == R.id.not_selectable) {
            boolean checked = item.isChecked();
            // Stored through the delegate with PROPERTIES[2], then a Rebuild request follows.
            settings.hideUnselectableDelegate.setValue(settings, VpnSettings.PROPERTIES[2], checked);
            eventSink.offer(ProxyScreen.Request.Rebuild.INSTANCE);
        } else if (id == R.id.single) {
            // Single mode is stored as true through PROPERTIES[3]; the multiple branch stores
            // false the same way.
            settings.singleModeDelegate.setValue(settings, VpnSettings.PROPERTIES[3], Boolean.TRUE);
            refreshSignal.invoke();
            eventSink.offer(ProxyScreen.Request.Refresh.INSTANCE);
        } else if (id == R.id.multiple) {
            settings.singleModeDelegate.setValue(settings, VpnSettings.PROPERTIES[3], Boolean.FALSE);
            refreshSignal.invoke();
            eventSink.offer(ProxyScreen.Request.Refresh.INSTANCE);
        } else if (id == R.id.default_) {
            settings.setSort(ProxySort.Default);
            eventSink.offer(ProxyScreen.Request.Refresh.INSTANCE);
        } else if (id == R.id.name) {
            settings.setSort(ProxySort.Title);
            eventSink.offer(ProxyScreen.Request.Refresh.INSTANCE);
        } else if (id == R.id.delay) {
            settings.setSort(ProxySort.Delay);
            eventSink.offer(ProxyScreen.Request.Refresh.INSTANCE);
        } else if (id == R.id.dont_modify) {
            // Mode items change no setting here; the choice is only sent as PatchMode, with null
            // for dont_modify.
            eventSink.offer(new ProxyScreen.Request.PatchMode(null));
        } else if (id == R.id.direct_mode) {
            eventSink.offer(new ProxyScreen.Request.PatchMode(TunnelState.Mode.Direct));
        } else if (id == R.id.global_mode) {
            eventSink.offer(new ProxyScreen.Request.PatchMode(TunnelState.Mode.Global));
        } else if (id == R.id.rule_mode) {
            eventSink.offer(new ProxyScreen.Request.PatchMode(TunnelState.Mode.Rule));
        } else if (id == R.id.script_mode) {
            eventSink.offer(new ProxyScreen.Request.PatchMode(TunnelState.Mode.Script));
        } else {
            return false;
        }
        return true;
    }
    
}
