package com.norladex.note.ui.book.read.page.delegate

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Region
import android.graphics.Shader
import android.os.Build
import kotlin.math.hypot

/**
 * The simulation page turn: the top page is folded along the line halfway between its corner
 * and the point the corner is pulled to. The page below shows where the fold has lifted the top
 * page; the folded flap shows the top page's back, mirrored and tinted.
 */
class SimulationDrawer {

    private var top: Bitmap? = null
    private var bottom: Bitmap? = null
    private var backColor = Color.WHITE
    private val flapPaint = Paint()
    private val shadowPaint = Paint()
    private val matrix = Matrix()
    private val foldPath = Path()
    private val flapPath = Path()

    val isStarted: Boolean get() = top != null

    fun start(top: Bitmap, bottom: Bitmap, backColor: Int) {
        clear()
        this.top = top
        this.bottom = bottom
        this.backColor = backColor
    }

    fun clear() {
        top?.recycle()
        bottom?.recycle()
        top = null
        bottom = null
    }

    /** Draws the turn with the corner (w, cornerY) pulled to (x, y). */
    fun draw(canvas: Canvas, w: Float, h: Float, x: Float, y: Float, cornerY: Float) {
        val topBitmap = top ?: return
        val bottomBitmap = bottom ?: return
        canvas.drawBitmap(bottomBitmap, 0f, 0f, null)
        val cx = w
        val cy = cornerY
        // Fold line: through the midpoint, at right angles to corner -> touch.
        val mx = (x + cx) / 2
        val my = (y + cy) / 2
        var nx = cx - x
        var ny = cy - y
        val len = hypot(nx, ny)
        if (len < 1f) {
            canvas.drawBitmap(topBitmap, 0f, 0f, null)
            return
        }
        nx /= len
        ny /= len
        // The lifted part: the page on the corner's side of the fold line.
        val page = listOf(PointF(0f, 0f), PointF(w, 0f), PointF(w, h), PointF(0f, h))
        val lifted = clip(page, mx, my, nx, ny)
        toPath(lifted, foldPath)
        canvas.save()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutPath(foldPath)
        } else {
            @Suppress("DEPRECATION")
            canvas.clipPath(foldPath, Region.Op.DIFFERENCE)
        }
        canvas.drawBitmap(topBitmap, 0f, 0f, null)
        canvas.restore()
        if (lifted.isEmpty()) return
        // The flap: the lifted part mirrored across the fold line.
        val dx = -ny
        val dy = nx
        val a = dx * dx - dy * dy
        val b = 2 * dx * dy
        matrix.setValues(floatArrayOf(a, b, mx - a * mx - b * my, b, -a, my - b * mx + a * my, 0f, 0f, 1f))
        val flap = lifted.map { p ->
            val pts = floatArrayOf(p.x, p.y)
            matrix.mapPoints(pts)
            PointF(pts[0], pts[1])
        }
        toPath(flap, flapPath)
        canvas.save()
        canvas.clipPath(flapPath)
        canvas.save()
        canvas.concat(matrix)
        canvas.drawBitmap(topBitmap, 0f, 0f, null)
        canvas.restore()
        flapPaint.color = Color.argb(200, Color.red(backColor), Color.green(backColor), Color.blue(backColor))
        canvas.drawPaint(flapPaint)
        canvas.restore()
        // A shadow along the fold, falling on the page below.
        shadowPaint.shader = LinearGradient(
            mx, my, mx + nx * 30, my + ny * 30,
            Color.argb(90, 0, 0, 0), Color.TRANSPARENT, Shader.TileMode.CLAMP
        )
        canvas.save()
        canvas.clipPath(foldPath)
        canvas.drawPaint(shadowPaint)
        canvas.restore()
    }

    /** The part of the polygon on the side of the line (through m, normal n) that n points to. */
    private fun clip(poly: List<PointF>, mx: Float, my: Float, nx: Float, ny: Float): List<PointF> {
        val out = ArrayList<PointF>()
        fun side(p: PointF) = (p.x - mx) * nx + (p.y - my) * ny
        for (i in poly.indices) {
            val cur = poly[i]
            val next = poly[(i + 1) % poly.size]
            val sc = side(cur)
            val sn = side(next)
            if (sc >= 0) out.add(cur)
            if ((sc >= 0) != (sn >= 0)) {
                val t = sc / (sc - sn)
                out.add(PointF(cur.x + (next.x - cur.x) * t, cur.y + (next.y - cur.y) * t))
            }
        }
        return out
    }

    private fun toPath(points: List<PointF>, path: Path) {
        path.reset()
        points.forEachIndexed { i, p -> if (i == 0) path.moveTo(p.x, p.y) else path.lineTo(p.x, p.y) }
        path.close()
    }
}
