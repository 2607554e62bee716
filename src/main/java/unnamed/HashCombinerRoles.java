/*
 * Three static helpers: one turns an XML attribute's local name into the ordinal of the matching
 * AttributeName, one wraps a TrackFormat in a TrackFormatEntry and writes it to a SampleOutput,
 * and one closes or releases a resource according to its runtime type.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import org.xml.sax.Attributes;

/** HashCombiner's library-copy helpers (AndroidSVG attribute lookup, media3 sample output, a resource closer) that nothing calls; left out of the build. */
final class HashCombinerRoles {
	public static int attributeEnumOrdinal(Attributes a, int index) {
		// The attribute at index is looked up by its local name, so any namespace prefix plays no
		// part.
		return AttributeName.fromString(a.getLocalName(index)).ordinal();
	}

	public static void subscribeWith(final TrackFormat trackFormat, final SampleOutput sampleOutput) {
		TrackFormatEntry writeable = new TrackFormatEntry(trackFormat);
		sampleOutput.write(writeable);
	}

	public static void closeResource(final AutoCloseable resource) throws Exception {
		if (resource instanceof AutoCloseable) {
			resource.close();
		} else if (resource instanceof ExecutorService) {
			ExecutorService executor = (ExecutorService) resource;
			// The shared common pool is never shut down here.
			if (executor != ForkJoinPool.commonPool()) {
				boolean terminated = executor.isTerminated();
				if (!terminated) {
					executor.shutdown();
					boolean interrupted = false;

					// Waits in one-day steps until the executor reports that it has terminated.
					while (!terminated) {
						try {
							terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
						} catch (InterruptedException e) {
							// Only the first interrupt escalates to shutdownNow; later ones just
							// keep waiting.
							if (!interrupted) {
								executor.shutdownNow();
								interrupted = true;
							}
						}
					}

					// Restores the interrupt status that the catch consumed, so the caller still
					// sees it.
					if (interrupted) {
						Thread.currentThread().interrupt();
					}
				}
			}
		} else if (resource instanceof TypedArray) {
			((TypedArray) resource).recycle();
		} else if (resource instanceof MediaMetadataRetriever) {
			((MediaMetadataRetriever) resource).release();
		} else if (resource instanceof MediaDrm) {
			((MediaDrm) resource).release();
		} else {
			ByteArrayEncoder.throwUnsupported();
		}
	}

}
