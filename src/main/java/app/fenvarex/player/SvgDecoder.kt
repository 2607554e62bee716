/*
 * Decodes an InputStream into an AndroidSVG SVG for Glide and claims every source. If parsing
 * throws, decode returns null instead of a resource; otherwise a SimpleResource holds the parsed
 * SVG.
 */
package app.fenvarex.player

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.caverock.androidsvg.SVG
import java.io.InputStream

class SvgDecoder : ResourceDecoder<InputStream, SVG> {
    override fun handles(source: InputStream, options: Options) = true

    override fun decode(
        source: InputStream,
        width: Int,
        height: Int,
        options: Options
    ): Resource<SVG>? {
        return SimpleResource(
        try {
            SVG.getFromInputStream(source)
        } catch (_: Exception) {
            null
        } ?: return null
    )
    }
}
