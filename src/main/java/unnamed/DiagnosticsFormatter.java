/*
 * Builds a tab-separated text table that describes work specs, with one row per spec under a fixed
 * header. For each spec it runs three database reads through WorkUtils.execute. The first fetches
 * the system id row for the spec's id and generation. The other two are WorkStateUpdate queries
 * whose string lists fill the unique-name and tag columns.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class DiagnosticsFormatter {
    public static final String TAG = Logger3.tagWithPrefix("DiagnosticsWrkr");

    public static final String formatWorkInfos(ManagerHolder infoListener, ReaderHolder configuration, SystemIdDao repository, List workSpecs) {
        StringBuilder output = new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
        for (RequestMode spec : (List<RequestMode>) workSpecs) {
            WorkGenerationalId idPair = EmptyArrays.generationalId(spec);
            String id = spec.id;
            SystemIdInfo systemIdInfo = (SystemIdInfo) WorkUtils.execute(repository.database, true, false,
                    new SystemIdQuery((byte) 0, idPair.generation, idPair.workSpecId));
            // When there is no system id row, jobId is null, and StringBuilder.append prints it as
            // the text null.
            Integer jobId = systemIdInfo != null ? Integer.valueOf(systemIdInfo.systemId) : null;
            // getClass on infoListener or configuration throws NullPointerException when either is
            // null, before its query runs.
            infoListener.getClass();
            List nameTags = (List) WorkUtils.execute(infoListener.settings, true, false, new WorkStateUpdate(id, (byte) 10));
            // Joins with commas and a limit of -1, so no entries are truncated; an empty list
            // gives an empty column.
            String uniqueName = CollectionsKt.joinToString(nameTags, ",", "", "", -1, "...", null);
            configuration.getClass();
            List tagTags = (List) WorkUtils.execute(configuration.source, true, false, new WorkStateUpdate(id, (byte) 23));
            String tags = CollectionsKt.joinToString(tagTags, ",", "", "", -1, "...", null);
            output.append(UrlJoiner.concatAll("\n", id, "\t ", spec.workerClassName, "\t ").append(jobId)
                    .append("\t ").append(spec.state.name()).append("\t ").append(uniqueName).append("\t ")
                    .append(tags).append("\t").toString());
        }
        return output.toString();
    }
}
