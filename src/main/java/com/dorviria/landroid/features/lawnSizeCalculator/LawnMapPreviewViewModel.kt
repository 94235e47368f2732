/*
 * Builds a preview bitmap of a lawn polygon off the main thread and publishes the polygon's
 * perimeter and area as text in the user's preferred unit system. It also saves the lawn area
 * through UpdateLawn. The UI observes the LiveData fields: onViewCreated fills previewBitmap,
 * lengthText and areaText, and calculateLawnSize reports success through lawnSizeUpdated. The
 * inherited loading flag is raised at the start of each call and lowered only on success paths.
 */
package com.dorviria.landroid.features.lawnSizeCalculator

import android.content.Context
import android.graphics.Bitmap
import android.util.Size
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.ar.ZoneShape
import app.common.ar.preview.MapPreview
import app.constants.UseCase
import app.domain.mower.UpdateLawn
import app.domain.user.GetCurrentUser
import app.user.profile.UnitSystem
import com.dorviria.landroid.core.platform.BaseViewModel
import com.dorviria.landroid.features.units.Unit
import com.dorviria.landroid.features.units.UnitsKt
import app.result.Result
import it.positec.landroid.R
import java.text.DecimalFormat
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class LawnMapPreviewViewModel
constructor(private val getCurrentUser: GetCurrentUser,
            private val updateLawnSize: UpdateLawn) : BaseViewModel() {

    val previewBitmap = MutableLiveData<Bitmap>()
    // Each text pair holds the formatted number first and the unit symbol second.
    val areaText = MutableLiveData<Pair<String, String>>()
    val lengthText = MutableLiveData<Pair<String, String>>()

    // Set to true only after the lawn update use case succeeds.
    val lawnSizeUpdated = MutableLiveData<Boolean>()


    fun calculateLawnSize(lawnPolygon: ZoneShape) {
        loading.value = true
        // Sends the polygon area, which this class treats as square meters, as a Double; a failure
        // goes to handleFailure and this method leaves loading as it is.
        updateLawnSize.execute(UpdateLawn.LawnParams(lawnPolygon.area.toDouble())) {
            when (it) {
                is Result.Success -> {
                    loading.value = false
                    lawnSizeUpdated.value = true
                }
                is Result.Failure -> handleFailure(it.error)
            }
        }
    }

    // Starts the bitmap build and the user lookup independently, so either may finish first;
    // loading is cleared when the bitmap arrives, not when the text is set.
    fun onViewCreated(polygon : ZoneShape, context: Context,size: Size) {
        loading.value = true
        GlobalScope.async {
            val preview = MapPreview.PreviewBuilder().apply {
                setPolygon(polygon)
                setFillColor(ContextCompat.getColor(context, R.color.polygonFill))
                setPadding(0)
                setStrokeColor(ContextCompat.getColor(context, R.color.polygonStroke))
                setBorderColor(ContextCompat.getColor(context, R.color.polygonStroke))
                setStrokeWidth(10)
                setSize(size)
            }.build()
            // The results are set on Dispatchers.Main because LiveData's setValue must run on the
            // main thread.
            GlobalScope.launch(Dispatchers.Main) {
                loading.value = false
                previewBitmap.value = preview.bitmap
            }
        }


        getCurrentUser.execute(UseCase.None()) {
            when (it) {
                is Result.Success -> {
                    when (it.value.preferredUnitSystem) {
                        UnitSystem.METRIC -> {
                            // Perimeter is rounded up to a whole meter and printed as a float,
                            // e.g. 12.3 becomes "13.0".
                            lengthText.value = Pair(
                                    ceil(polygon.perimeterArea).toFloat().toString(),
                                    Unit.METER.symbol)
                            // Area is shown without decimals, e.g. 150.6 becomes "151".
                            areaText.value = Pair(
                                    DecimalFormat("#0").format(polygon.area.toFloat()),
                                    Unit.SQUARE_METER.symbol)
                        }
                        UnitSystem.IMPERIAL -> {
                            // Perimeter is converted to feet before it is rounded up, so the text
                            // ends in ".0".
                            lengthText.value = Pair(ceil(UnitsKt.meters(polygon.perimeterArea).toFeet()).toString(),
                                    Unit.FOOT.symbol)
                            // Area is converted from square meters to acres and shown with two
                            // decimals.
                            areaText.value = Pair(
                                    DecimalFormat("#0.00").format(UnitsKt.squareMeters(polygon.area).toAcres()),
                                    Unit.ACRES.symbol)

                        }
                    }
                }
                is Result.Failure -> handleFailure(it.error)
            }
        }

    }
}
