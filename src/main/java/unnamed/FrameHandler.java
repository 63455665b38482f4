/*
 * Consumer whose behaviour is picked by the kind number fixed at construction. Each kind casts the
 * accepted object to a different type, wraps it in a frame or task object and submits it to the
 * shared FrameQueue instance. Kind 0 handles consent, 1 named events, 2 origin attributes and 3
 * session info, and any other value is treated as a time zone id. Some kinds drop null or empty
 * input instead of queuing it.
 */
package unnamed;

import java.util.HashMap;

public final class FrameHandler implements Consumer {
    /**
     * Selects the branch in accept; any value outside 0 to 3 falls to the time zone branch.
     */
    public final int kind;

    public FrameHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                ExactClassBase url = (ExactClassBase) obj;
                // A null consent is logged at level 2 and nothing is queued; otherwise the frame
                // is built from a new ConsentData, not from the received object.
                if (url == null) {
                    FlurryLogger.log(2, "ConsentFrame", "Consent is null, do not send the frame.");
                } else {
                    ConsentData consentData = new ConsentData();
                    FrameTask task = new FrameTask(consentData, 9);
                    FrameQueue frameQueue = FrameQueue.getInstance();
                    frameQueue.submit(task);
                }
                break;
            }
            case 1: {
                EventData eventData = (EventData) obj;
                String name = eventData.name;
                    String parameters = eventData.parameters;
                    // Because && binds tighter than ||, a frame is sent when either name or
                    // parameters is non-empty, e.g. name "" with parameters "a=1" is still sent.
                    if (name != null && !name.isEmpty() || parameters != null && !parameters.isEmpty()) {
                    EventFrame frame = new EventFrame(name, parameters);
                    FrameTask task = new FrameTask(frame, 2);
                    FrameQueue frameQueue = FrameQueue.getInstance();
                    frameQueue.submit(task);
                }
                break;
            }
            case 2: {
                OriginAttributes originAttributes = (OriginAttributes) obj;
                // A null argument fails here with NullPointerException before any frame is built.
                originAttributes.getClass();
                HashMap originParams = new HashMap();
                    String version = null;
                            originParams.put("fl.origin.attribute.version", version);

                    int kvcount = originParams.size();
                // Above ten entries, the params are replaced by one entry recording the count,
                // e.g. 12 entries become fl.parameter.limit.exceeded = "12".
                if (kvcount > 10) {
                    FlurryLogger.log(2, "OriginAttributeFrame", "MaxOriginParams exceeded: " + kvcount);
                    originParams.clear();
                    originParams.put("fl.parameter.limit.exceeded", String.valueOf(kvcount));
                }

                OriginAttributeData originAttributeData = new OriginAttributeData(originParams);
                OriginFrameTask task = new OriginFrameTask(originAttributeData, 2);
                FrameQueue frameQueue = FrameQueue.getInstance();
                frameQueue.submit(task);
                break;
            }
            case 3: {
                UpdateOptions options = (UpdateOptions) obj;
                if (options != null) {
                    // SessionTracker.init() runs before the event is built, and only for non-null
                    // options.
                    SessionTracker.init();
                        int periodicTimer2 = 3;
                        int periodicTimer3 = 1;
                                UpdatePolicy reportPolicy = options.policy;
                        // The state code is 3 when the options carry an enabled policy, otherwise
                        // 1, which includes a null policy.
                        int publicSessionId = reportPolicy != null && reportPolicy.enabled ? periodicTimer2 : periodicTimer3;

                                SessionStateEvent sessionInfo = new SessionStateEvent(options.sessionId, options.startTime, options.endTime, publicSessionId);

                        SessionInfoTask task = new SessionInfoTask(sessionInfo);

                                FrameQueue frameQueue = FrameQueue.getInstance();

                        frameQueue.submit(task);
                }
                "SessionInfoData".concat(String.valueOf(options));
                break;
            }
            default: {
                // No null check here: a null id is passed to TimeZoneInfo as it is.
                String zoneId = (String) obj;
                {
                    TimeZoneInfo timezoneInfo = new TimeZoneInfo(zoneId);
                    FrameTask task = new FrameTask(timezoneInfo, 6);
                    FrameQueue frameQueue = FrameQueue.getInstance();
                    frameQueue.submit(task);
                    "TimeZoneProvider".concat(String.valueOf(zoneId));
                }
                break;
            }
        }
    }
}
