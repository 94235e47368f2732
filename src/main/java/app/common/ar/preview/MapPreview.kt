package app.common.ar.preview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.Size
import app.ar.ZoneShape
import kotlin.math.max
import kotlin.math.min

/**
 * A top view of a measured lawn: the perimeter filled, the inner (excluded) zones cut out, both
 * outlined, scaled to fit the bitmap. Points are the AR x/z plane, so the direction the user faced
 * points up.
 */
class MapPreview private constructor(val bitmap: Bitmap) {

    class PreviewBuilder {
        private var polygon: ZoneShape? = null
        private var fillColor = Color.GREEN
        private var strokeColor = Color.DKGRAY
        private var borderColor = Color.DKGRAY
        private var padding = 0
        private var strokeWidth = 1
        private var size = Size(1, 1)

        fun setPolygon(polygon: ZoneShape) = apply { this.polygon = polygon }

        /** Colour of the lawn's area. */
        fun setFillColor(color: Int) = apply { fillColor = color }

        /** Outline colour of the inner zones. */
        fun setStrokeColor(color: Int) = apply { strokeColor = color }

        /** Outline colour of the perimeter. */
        fun setBorderColor(color: Int) = apply { borderColor = color }

        /** Space in pixels kept free on every side. */
        fun setPadding(padding: Int) = apply { this.padding = padding }

        fun setStrokeWidth(width: Int) = apply { strokeWidth = width }

        /** Size of the bitmap in pixels; a side below 1 counts as 1. */
        fun setSize(size: Size) = apply { this.size = size }

        fun build(): MapPreview {
            val zone = polygon ?: throw IllegalStateException("Please provide a polygon")
            val width = max(1, size.width)
            val height = max(1, size.height)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val outer = zone.perimeter.toPointFs()
            val inner = zone.innerZones.map { it.toPointFs() }
            val all = outer + inner.flatten()
            if (all.isEmpty()) return MapPreview(bitmap)

            val minX = all.minBy { it.x }!!.x
            val maxX = all.maxBy { it.x }!!.x
            val minY = all.minBy { it.y }!!.y
            val maxY = all.maxBy { it.y }!!.y
            // The outline is drawn centred on the edge, so half of it must fit inside the padding.
            val inset = padding + strokeWidth / 2f
            val scale = min(
                (width - 2 * inset) / max(maxX - minX, 1e-3f),
                (height - 2 * inset) / max(maxY - minY, 1e-3f)
            ).coerceAtLeast(0f)
            val offsetX = (width - (maxX - minX) * scale) / 2f
            val offsetY = (height - (maxY - minY) * scale) / 2f
            val toView = { p: PointF -> PointF(offsetX + (p.x - minX) * scale, offsetY + (p.y - minY) * scale) }

            val outerPath = Path().also { addPolygon(it, outer.map(toView)) }
            val innerPaths = inner.map { points -> Path().also { addPolygon(it, points.map(toView)) } }
            val area = Path().apply { fillType = Path.FillType.EVEN_ODD }
            area.addPath(outerPath)
            innerPaths.forEach { area.addPath(it) }

            val canvas = Canvas(bitmap)
            canvas.drawPath(area, Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
                color = fillColor
            })
            val outline = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = this@PreviewBuilder.strokeWidth.toFloat()
                strokeJoin = Paint.Join.ROUND
            }
            canvas.drawPath(outerPath, outline.apply { color = borderColor })
            innerPaths.forEach { path ->
                canvas.drawPath(path, outline.apply { color = strokeColor })
            }
            return MapPreview(bitmap)
        }

        private fun addPolygon(path: Path, points: List<PointF>) {
            if (points.isEmpty()) return
            path.moveTo(points[0].x, points[0].y)
            for (i in 1 until points.size) path.lineTo(points[i].x, points[i].y)
            path.close()
        }
    }
}
