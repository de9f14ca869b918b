package com.zenvevel.common.util

import android.content.Context
import android.graphics.Color
import android.util.Xml
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import android.widget.TextView
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.io.InputStream

/**
 * Draws a KML file (from assets, or a file path) on the map: each LineString as a line, each Point
 * as a marker named by its Placemark. KML coordinates are "lng,lat[,alt]" separated by spaces.
 */
class KmlUtils2(private val aMap: AMap, private val context: Context, private val path: String, private val isAssets: Boolean) {

    fun parseFile() {
        val input: InputStream = if (isAssets) context.assets.open(path) else File(path).inputStream()
        input.use { parse(it) }
    }

    private fun parse(input: InputStream) {
        val parser = Xml.newPullParser()
        parser.setInput(input, "UTF-8")
        var name = ""
        var geometry = ""
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            when (parser.name) {
                "Placemark" -> name = ""
                "name" -> name = parser.nextText().trim()
                "Point", "LineString" -> geometry = parser.name
                "coordinates" -> draw(geometry, name, toPoints(parser.nextText()))
            }
        }
    }

    private fun toPoints(text: String): List<LatLng> = text.trim().split(Regex("\\s+")).mapNotNull {
        val parts = it.split(",")
        if (parts.size < 2) null else LatLng(parts[1].toDouble(), parts[0].toDouble())
    }

    private fun draw(geometry: String, name: String, points: List<LatLng>) {
        if (points.isEmpty()) return
        if (geometry == "Point") {
            val label = TextView(context).apply { text = name }
            aMap.addMarker(MarkerOptions().position(points[0]).icon(BitmapDescriptorFactory.fromView(label)))
        } else {
            aMap.addPolyline(PolylineOptions().addAll(points).width(8f).color(Color.RED))
        }
    }
}
