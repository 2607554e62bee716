/*
 * Builds a work request for a worker class. The constructor gives it a random id, a spec naming
 * the worker class and a tag set seeded with the class name. build wraps that spec in a request,
 * checks expedited settings and fills in the trace tag. It then gives the builder a fresh id and a
 * copy of the spec, so a further build yields a separate request.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class WorkRequestBuilder {
   // 0: one-time request, otherwise: periodic request
   public final byte kind;
   public UUID workId;
   public RequestMode spec;
   public final LinkedHashSet<String> tags;

   public WorkRequestBuilder(Class workerClass, byte kind) {
      this.kind = kind;
      UUID id = UUID.randomUUID();
      id.getClass();
      this.workId = id;
      this.spec = new RequestMode(Objects.requireNonNull(this.workId.toString()), null, workerClass.getName(), null, null, null, 0L, 0L, 0L, null, 0, null, 0L, 0L, 0L, 0L, false, null, 0, 0L, 0, 0, null, null, 33554426);
      String[] names = {workerClass.getName()};
      LinkedHashSet<String> initialTags = new LinkedHashSet<>(MapsKt.mapCapacity(1));
      // The worker's fully qualified class name is always the first tag.
      initialTags.add(names[0]);
      this.tags = initialTags;
   }

   public final WorkRequestBase build() {
      byte kind = this.kind;
      LinkedHashSet<String> tags = this.tags;
      WorkRequestBase request;
      switch (kind) {
         case 0: {
            UUID workId = this.workId;
            RequestMode spec = this.spec;
            request = new OneTimeRequest(workId, spec, tags);
            break;
         }
         default: {
            RequestMode spec = this.spec;
            // Periodic requests reject expedited specs before the constraint checks below run.
            // throwIllegalArgument throws IllegalArgumentException, so the null assignment is
            // never reached.
            if (!spec.expedited) {
               UUID workId = this.workId;
               request = new PeriodicRequest(workId, spec, tags);
               break;
            }
            Intrinsics.throwIllegalArgument("PeriodicWorkRequests cannot be expedited");
            request = null;
            break;
         }
      }
      NetworkConstraints constraints = this.spec.constraints;
      // hasOtherConstraints is 1 when content-URI triggers exist or when battery-not-low, charging
      // or device-idle is required; network and storage settings do not count.
      int hasOtherConstraints = constraints.contentUriTriggers.isEmpty() && !constraints.batteryNotLowRequired
            && !constraints.chargingRequired && !constraints.deviceIdleRequired ? 0 : 1;
      RequestMode spec = this.spec;
      // An expedited spec fails with IllegalArgumentException if any such constraint is set or its
      // initial delay is positive; a delay of zero passes.
      if (spec.expedited) {
         if (hasOtherConstraints != 0) {
            Intrinsics.throwIllegalArgument("Expedited jobs only support network and storage constraints");
            return null;
         }
         if (spec.initialDelay > 0L) {
            Intrinsics.throwIllegalArgument("Expedited jobs cannot be delayed");
            return null;
         }
      }
      String traceTag = spec.traceTag;
      if (traceTag == null) {
         // default trace tag is the worker's simple class name
         List parts = StringsKt.split(spec.workerClassName, new String[]{"."}, false, 0);
         String simpleName;
         if (parts.size() == 1) {
            simpleName = (String) parts.get(0);
         } else {
            simpleName = (String) CollectionsKt.last(parts);
         }
         // Trace tags are capped at 127 characters, whether derived here or supplied; a
         // 200-character tag keeps its first 127.
         spec.traceTag = simpleName.length() > 127 ? StringsKt.take(simpleName, 127) : simpleName;
      } else if (traceTag.length() > 127) {
         this.spec.traceTag = StringsKt.take(traceTag, 127);
      }
      // After the request is built, the builder gets a new random id, so a second build carries a
      // different id.
      UUID newId = UUID.randomUUID();
      newId.getClass();
      this.workId = newId;
      String id = newId.toString();
      id.getClass();
      RequestMode current = this.spec;
      String workerClassName = current.workerClassName;
      WorkState state = current.state;
      String inputMergerClassName = current.inputMergerClassName;
      Object emptyData = OutputData.EMPTY;
      // Input, output and constraints are wrapped in new objects while every other field carries
      // over as is, so later changes through the builder land on the new spec.
      OutputData input = new OutputData(current.input);
      OutputData output = new OutputData(current.output);
      long initialDelay = current.initialDelay;
      long intervalDuration = current.intervalDuration;
      long flexDuration = current.flexDuration;
      Object noConstraints = NetworkConstraints.NONE;
      NetworkConstraints constraintsCopy = new NetworkConstraints(current.constraints);
      int runAttemptCount = current.runAttemptCount;
      BackoffPolicy backoffPolicy = current.backoffPolicy;
      long backoffDelay = current.backoffDelay;
      long lastEnqueueTime = current.lastEnqueueTime;
      long periodCount = current.periodCount;
      long periodStart = current.periodStart;
      boolean expedited = current.expedited;
      ExpeditedWorkPolicy outOfQuotaPolicy = current.outOfQuotaPolicy;
      int generation = current.generation;
      long scheduleRequestedAt = current.scheduleRequestedAt;
      int trackedRuns = current.trackedRuns;
      int trackedVersion = current.trackedVersion;
      String currentTraceTag = current.traceTag;
      Boolean traceEnabled = current.traceEnabled;
      this.spec = new RequestMode(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraintsCopy, runAttemptCount, backoffPolicy, backoffDelay, lastEnqueueTime, periodCount, periodStart, expedited, outOfQuotaPolicy, generation, scheduleRequestedAt, trackedRuns, trackedVersion, currentTraceTag, traceEnabled, 524288);
      return request;
   }
}
