/*
 * Acts as a one-argument function whose behaviour depends on the kind byte, captured together with
 * a time value at construction. Kind 0 returns how far a given Long lies from that time. Any other
 * kind treats the argument as a database connection, reads every workspec row enqueued at or after
 * the time in states 2, 3 or 5, newest first, and builds one ra5 object per row with its
 * constraints bundled into a ge0. Any exception from either path leaves invoke unchanged through
 * rethrow, and the statement is closed before that happens.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class TimeWindowFunction implements kotlin.jvm.functions.Function1 {
    public final byte kind;
    /**
     * Reference point: the target of the distance in kind 0 and the lower bound on
     * last_enqueue_time in the query.
     */
    public final long time;

    public TimeWindowFunction(long time, byte kind) {
        this.kind = kind;
        this.time = time;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            byte kind = this.kind;
            long j = this.time;
            switch (kind) {
                case 0:
                    // Absolute distance: time 1000 with argument 400 or 1600 gives 600 either way,
                    // boxed to a Long. A difference beyond the long range wraps, and Math.abs
                    // leaves Long.MIN_VALUE negative.
                    return Math.abs(((Long) object).longValue() - j);
                default:
                    // Every kind other than 0 lands here, so the argument must be of the
                    // connection type or the cast throws ClassCastException.
                    mu3 connection = (mu3) object;
                    ou3 statement = connection.I("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                    ArrayList arrayList;
                    try {
                        // The time is passed with index 1, the query's only placeholder, which
                        // bounds last_enqueue_time from below.
                        statement.d(1, j);
                        // Column indices are resolved by name once, before the row loop, so each
                        // row read below uses plain indices and the code does not depend on the
                        // column order of SELECT *.
                        int G = v32.G(statement, "id");
                        int G2 = v32.G(statement, "state");
                        int G3 = v32.G(statement, "worker_class_name");
                        int G4 = v32.G(statement, "input_merger_class_name");
                        int G5 = v32.G(statement, "input");
                        int G6 = v32.G(statement, "output");
                        int G7 = v32.G(statement, "initial_delay");
                        int G8 = v32.G(statement, "interval_duration");
                        int G9 = v32.G(statement, "flex_duration");
                        int G10 = v32.G(statement, "run_attempt_count");
                        int G11 = v32.G(statement, "backoff_policy");
                        int G12 = v32.G(statement, "backoff_delay_duration");
                        int G13 = v32.G(statement, "last_enqueue_time");
                        int G14 = v32.G(statement, "minimum_retention_duration");
                        int G15 = v32.G(statement, "schedule_requested_at");
                        int G16 = v32.G(statement, "run_in_foreground");
                        int G17 = v32.G(statement, "out_of_quota_policy");
                        int G18 = v32.G(statement, "period_count");
                        int G19 = v32.G(statement, "generation");
                        int G20 = v32.G(statement, "next_schedule_time_override");
                        int G21 = v32.G(statement, "next_schedule_time_override_generation");
                        int G22 = v32.G(statement, "stop_reason");
                        int G23 = v32.G(statement, "trace_tag");
                        int G24 = v32.G(statement, "backoff_on_system_interruptions");
                        int G25 = v32.G(statement, "required_network_type");
                        int G26 = v32.G(statement, "required_network_request");
                        int G27 = v32.G(statement, "requires_charging");
                        int G28 = v32.G(statement, "requires_device_idle");
                        int G29 = v32.G(statement, "requires_battery_not_low");
                        int G30 = v32.G(statement, "requires_storage_not_low");
                        int G31 = v32.G(statement, "trigger_content_update_delay");
                        int G32 = v32.G(statement, "trigger_max_content_delay");
                        int G33 = v32.G(statement, "content_uri_triggers");
                        arrayList = new ArrayList();
                        // One ra5 is added per row in the query's newest-first order; with no rows
                        // the result is an empty list, never null.
                        while (statement.B()) {
                            String id = statement.i(G);
                            ga5 state = xh1.s((int) statement.getLong(G2));
                            String workerClassName = statement.i(G3);
                            String inputMergerClassName = statement.i(G4);
                            byte[] inputBlob = statement.getBlob(G5);
                            ui0 empty = ui0.b;
                            ui0 input = jx1.E(inputBlob);
                            ui0 output = jx1.E(statement.getBlob(G6));
                            long initialDelay = statement.getLong(G7);
                            long intervalDuration = statement.getLong(G8);
                            long flexDuration = statement.getLong(G9);
                            int runAttemptCount = (int) statement.getLong(G10);
                            dl backoffPolicy = xh1.p((int) statement.getLong(G11));
                            long backoffDelayDuration = statement.getLong(G12);
                            long lastEnqueueTime = statement.getLong(G13);
                            long minimumRetentionDuration = statement.getLong(G14);
                            long scheduleRequestedAt = statement.getLong(G15);
                            // Flags stored as integers become true for any nonzero value: 1 or 2
                            // give true, 0 gives false.
                            boolean runInForeground = ((int) statement.getLong(G16)) != 0;
                            c53 outOfQuotaPolicy = xh1.r((int) statement.getLong(G17));
                            int periodCount = (int) statement.getLong(G18);
                            int generation = (int) statement.getLong(G19);
                            long nextScheduleTimeOverride = statement.getLong(G20);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(G21);
                            int stopReason = (int) statement.getLong(G22);
                            // A NULL trace_tag stays null instead of being read as a string.
                            boolean traceTagIsNull = statement.isNull(G23);
                            Boolean backoffOnSystemInterruptions = null;
                            String traceTag = traceTagIsNull ? null : statement.i(G23);
                            Number number;
                            // backoff_on_system_interruptions has three states: NULL gives a null
                            // Boolean, 0 gives false, and any other value gives true.
                            if (statement.isNull(G24)) {
                                number = null;
                            } else {
                                number = (int) statement.getLong(G24);
                            }
                            if (number != null) {
                                backoffOnSystemInterruptions = number.intValue() != 0;
                            }
                            k13 networkType = xh1.q((int) statement.getLong(G25));
                            f13 networkRequest = xh1.G(statement.getBlob(G26));
                            boolean requiresCharging = ((int) statement.getLong(G27)) != 0;
                            boolean requiresDeviceIdle = ((int) statement.getLong(G28)) != 0;
                            boolean requiresBatteryNotLow = ((int) statement.getLong(G29)) != 0;
                            boolean requiresStorageNotLow = ((int) statement.getLong(G30)) != 0;
                            long triggerContentUpdateDelay = statement.getLong(G31);
                            long triggerMaxContentDelay = statement.getLong(G32);
                            LinkedHashSet contentUriTriggers = xh1.d(statement.getBlob(G33));
                            // The nine constraint columns are grouped into one ge0, which the row
                            // object receives in place of separate fields.
                            ge0 constraints = new ge0(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            arrayList.add(new ra5(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy,
                                    periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                    } finally {
                        // The finally block closes the statement whether the loop finishes or a
                        // read throws, before any exception reaches the outer catch.
                        statement.close();
                    }
                    return arrayList;
            }
        } catch (Throwable thrown) {
            // rethrow throws the original throwable itself; the throw keyword here only lets the
            // method end without a return value.
            throw rethrow(thrown);
        }
    }

    // Rethrows the throwable as it is, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
