/*
 * Session event that adds a session id, elapsed start and end times and a state code as extra
 * fields on top of the parent's JSON.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionStateEvent extends SessionEvent {
    public final int currentState;
    public final long elapsedEndTime;
    public final long elapsedStartTime;
    public final long sessionId;

    /**
     * Arguments are id, start, end, state; FrameHandler passes the update options' session id,
     * start and end times in that order.
     */
    public SessionStateEvent(long sessionId, long elapsedStartTime, long elapsedEndTime, int currentState) {

        this.sessionId = sessionId;
        this.elapsedStartTime = elapsedStartTime;
        this.elapsedEndTime = elapsedEndTime;
        this.currentState = currentState;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("fl.session.id", sessionId);
        json.put("fl.session.elapsed.start.time", elapsedStartTime);
        final long endTime = elapsedEndTime;
        // The end time is written only when it is not before the start, so start 500 with end 0
        // omits the end field, while end 500 keeps it.
        if (endTime >= elapsedStartTime) {
            json.put("fl.session.elapsed.end.time", endTime);
        }
        json.put("fl.session.id.current.state", currentState);
        return json;
    }
}
