/*
 * Turns connectivity, screen-on, screen-off, user-present and user-unlocked broadcasts into small
 * integer codes and posts each code on the default EventBus as a lambda IEvent, which subscribers
 * read through getType. For a connectivity broadcast the receiver asks ConnectivityManager for the
 * active network at delivery time, so that one action gives either the connected code or the lost
 * code. Any other action returns before posting.
 */
package com.obtanex.common.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.obtanex.common.event.IEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts on EventBus an IEvent whose type tells which network or screen change came.
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    /**
     * Codes 0 to 5 are the event types that subscribers compare against, so changing a value
     * changes what every listener sees.
     */
    public static final int NETWORK_CONNECTED = 0;
    public static final int NETWORK_LOST = 1;
    public static final int SCREEN_ON = 2;
    public static final int SCREEN_OFF = 3;
    public static final int USER_PRESENT = 4;
    public static final int USER_UNLOCKED = 5;

    @Override
    public void onReceive(Context context, Intent intent) {
        final int type;
        // String.valueOf turns a null action into the text "null". That text matches no case and
        // falls to default; a switch on a null String would throw instead.
        switch (String.valueOf(intent.getAction())) {
            case ConnectivityManager.CONNECTIVITY_ACTION:
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm.getActiveNetworkInfo();
                // No active network counts as lost. So does a network that exists but is not yet
                // connected.
                type = info != null && info.isConnected() ? NETWORK_CONNECTED : NETWORK_LOST;
                break;
            case Intent.ACTION_SCREEN_ON:
                type = SCREEN_ON;
                break;
            case Intent.ACTION_SCREEN_OFF:
                type = SCREEN_OFF;
                break;
            case Intent.ACTION_USER_PRESENT:
                type = USER_PRESENT;
                break;
            case Intent.ACTION_USER_UNLOCKED:
                type = USER_UNLOCKED;
                break;
            default:
                return;
        }
        // type is final and set on every path that reaches this line, which lets the lambda
        // capture it. The cast works because IEvent is used here as a single-method interface.
        EventBus.getDefault().post((IEvent) () -> type);
    }
}
