/*
 * Drives a Quick Settings tile for the VPN. While the tile listens, a receiver turns connect,
 * disconnect, state-change and label broadcasts into the active flag and the label, and
 * refreshTile copies both onto the tile. onStartListening registers the receiver and seeds both
 * fields from VpnNameProvider, and onStopListening unregisters it. onClick starts the VPN or
 * broadcasts a stop request, depending on the tile's state.
 */
package com.fenvilor.app.vpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.service.quicksettings.Tile;


import org.vpndigger.R;

import unnamed.AppActions;
import unnamed.AppUtils;
import unnamed.ObjectUtils;
import unnamed.Permissions;
import unnamed.VpnNameProvider;

public final class TileService extends android.service.quicksettings.TileService {
    public boolean active;
    /**
     * An empty label means the tile shows the app's launch name instead.
     */
    public String label = "";
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override // android.content.BroadcastReceiver
        public final void onReceive(Context context, Intent intent) {
            // A null intent gives a null action, which matches no case, so the tile is only
            // refreshed.
            String action = intent != null ? intent.getAction() : null;
            if (ObjectUtils.equal(action, AppActions.ACTION_CONNECTED)) {
                TileService.this.active = true;
                TileService.this.label = "";
            } else {
                if (ObjectUtils.equal(action, AppActions.ACTION_DISCONNECTED)) {
                    TileService.this.active = false;
                    TileService.this.label = "";
                } else {
                    if (ObjectUtils.equal(action, AppActions.ACTION_STATE_CHANGE)) {
                        TileService.this.active = false;
                        TileService.this.label = "";
                    } else {
                        // A label change leaves active as it is; a null name from the provider
                        // becomes an empty label.
                        if (ObjectUtils.equal(action, AppActions.ACTION_LABEL_CHANGED)) {
                            TileService tileService = TileService.this;
                            VpnNameProvider vpnNameProvider = new VpnNameProvider(TileService.this);
                            tileService.label = vpnNameProvider.getName();
                            if (tileService.label == null) {
                                tileService.label = "";
                            }
                        }
                    }
                }
            }
            // Runs after every delivered broadcast, including actions that matched no case.
            TileService.this.refreshTile();
        }
    };

    public final void refreshTile() {
        Tile tile = getQsTile();
        if (tile == null) {
            return;
        }
        // onClick reads back only these two states.
        tile.setState(this.active ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
        // For example, a label of "" shows R.string.launch_name, while a name from the provider is
        // shown as given.
        tile.setLabel(this.label.length() == 0 ? getText(R.string.launch_name) : this.label);
        tile.setIcon(Icon.createWithResource(this, R.drawable.ic_logo_service));
        tile.updateTile();
    }

    @Override
    public final void onClick() {
        Tile tile = getQsTile();
        if (tile == null) {
            return;
        }
        // An inactive tile starts the VPN, an active one asks it to stop by broadcast; any other
        // state does nothing.
        switch (tile.getState()) {
            case Tile.STATE_INACTIVE:
                ObjectUtils.startVpn(this);
                return;
            case Tile.STATE_ACTIVE:
                AppUtils.sendLocalBroadcast(this, new Intent(AppActions.ACTION_STOP));
                return;
            default:
                return;
        }
    }

    @Override // android.service.quicksettings.TileService
    public final void onStartListening() {
        super.onStartListening();
        BroadcastReceiver br = this.receiver;
        IntentFilter filter = new IntentFilter();
        filter.addAction(AppActions.ACTION_CONNECTED);
        filter.addAction(AppActions.ACTION_DISCONNECTED);
        filter.addAction(AppActions.ACTION_LABEL_CHANGED);
        filter.addAction(AppActions.ACTION_STATE_CHANGE);
        // Only senders holding Permissions.broadcastPermission reach the receiver. It is
        // registered on each start and unregistered on each stop, so the two calls must stay
        // paired; unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered.
        registerReceiver(br, filter, Permissions.broadcastPermission, null);
        VpnNameProvider vpnNameProvider = new VpnNameProvider(this);
        String name = vpnNameProvider.getName();
        // A non-null name from the provider is taken to mean connected, and that name becomes the
        // label.
        this.active = name != null;
        this.label = name != null ? name : "";
        refreshTile();
    }

    @Override // android.service.quicksettings.TileService
    public final void onStopListening() {
        super.onStopListening();
        unregisterReceiver(this.receiver);
    }
}
