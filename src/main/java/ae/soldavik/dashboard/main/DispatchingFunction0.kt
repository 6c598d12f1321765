/*
 * Bundles a case number with one target object into a no-argument function whose invoke runs the
 * branch chosen by that number. Most branches cast the target and hand it to a single named
 * function, returning that function's result. Case 23 cancels scheduled jobs and runs a shared
 * database statement inside a transaction before calling h5.h_2.b. Case 24 reads the value of the
 * target's E field. Case 25 decodes an image into a BitmapDrawable through several reads of one
 * buffered source. A case number outside 0 to 25 returns the target unchanged.
 */
package ae.soldavik.dashboard.main

import ae.soldavik.dashboard.main.components.PrayerTimeComponents
import ae.soldavik.dashboard.main.components.PrayerTimingItems
import ae.soldavik.dashboard.main.components.hasRepeatedItemsAcrossRows
import ae.soldavik.dialog.location.all_location.LocationDialogContent
import ae.soldavik.dialog.location.all_location.LocationViewModel
import ae.soldavik.dialog.qibla_sound.QiblaSoundDialogs
import ae.soldavik.dialog.qibla_sound.QiblaSoundViewModel
import ae.soldavik.dialog.report_error.ReportErrorComponents
import ae.soldavik.dialog.report_error.ReportErrorDialogContent
import ae.soldavik.dialog.report_error.ReportErrorViewModel
import ae.soldavik.dialog.report_error.wheel_picker.ScrollIndexObserver
import ae.soldavik.mylocation.list.LocationListContent
import ae.soldavik.mylocation.locate_on_map.LocationSearchViewModel
import ae.soldavik.mylocation.locate_on_map.requestLocationList
import ae.soldavik.prayerqibla.di.ImageLoaderModule
import ae.soldavik.prayerqibla.ui.MainActivity
import ae.soldavik.prayerqibla.ui.MainActivityActions
import ae.soldavik.prayerqibla.widget.manager.PrayerWidgetManager
import ae.soldavik.prayerqibla.widget.ui.components.WidgetComponents
import ae.soldavik.preference.OldAppPreferences
import ae.soldavik.profile.forgot_password_otp.ForgotPasswordOtpScreen
import ae.soldavik.profile.forgot_password_otp.ForgotPasswordOtpViewModel
import ae.soldavik.profile.login.LoginScreen
import ae.soldavik.profile.login.LoginViewModel
import ae.soldavik.profile.webview.WebViewModel
import ae.soldavik.profile.webview.WebViewScreen
import ae.soldavik.qibladirection.components.CompassDialContent
import ae.soldavik.settings.manual_correction.ManualCorrectionScreen
import ae.soldavik.settings.manual_correction.ManualCorrectionViewModel
import ae.soldavik.settings.reminder.night_prayer.SelviDorScreen
import ae.soldavik.settings.reminder.night_prayer.SelviDorViewModel
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.work.impl.WorkDatabase

/**
 * caseIndex selects the branch in invoke and target is its only input; both are vals set at
 * construction, so repeated calls of invoke act on the same object.
 */
public class DispatchingFunction0(public val caseIndex: Int, public val target: Any?) : Function0<Any?> {
    public override fun invoke(): Any? {
        val unit = Unit
        val target = this.target
        // Each branch casts target to its own type, so pairing a caseIndex with a target of
        // another type fails with ClassCastException when invoke runs, not at construction.
        return when (this.caseIndex) {
            0 -> buildPrayerTimeList(target as app.prayer7.PrayerByDaysModel)
            1 -> hasRepeatedItemsAcrossRows(target as List<Any?>)
            2 -> PrayerTimeComponents.drawScopeSize(target as androidx.compose.ui.graphics.drawscope.DrawScope)
            3 -> PrayerTimingItems.notificationAlertFor(target as AdhanPreference)
            4 -> LocationDialogContent.refreshLocationList(target as LocationViewModel)
            5 -> QiblaSoundDialogs.panelBackgroundTint(target as QiblaSoundViewModel)
            6 -> ReportErrorDialogContent.createPrayerState(target as app.prayer7.PrayerTime)
            7 -> ReportErrorDialogContent.isArabicLocale(target as ReportErrorViewModel)
            8 -> ReportErrorComponents.clearErrorMessage(target as androidx.compose.runtime.MutableIntState)
            9 -> ScrollIndexObserver.getTotalItemsCount(target as androidx.compose.foundation.lazy.LazyListState)
            10 -> LocationListContent.onTimeTick(target as androidx.compose.runtime.MutableLongState)
            11 -> requestLocationList(target as LocationSearchViewModel)
            12 -> ImageLoaderModule.adaptCallFactory(target as P9.D_2)
            13 -> MainActivityActions.runWithActivity(target as MainActivity)
            14 -> WidgetComponents.notifyManualRefresh(target as PrayerWidgetManager)
            15 -> OldAppPreferences.loadOldAppSharedPreference(target as OldAppPreferences)
            16 -> ForgotPasswordOtpScreen.resetForgotUiState(target as ForgotPasswordOtpViewModel)
            17 -> LoginScreen.dispatchLoginUIStateUpdate(target as LoginViewModel)
            18 -> WebViewScreen.languageCodeOf(target as WebViewModel)
            19 -> CompassDialContent.dialSizeDp(target as N1.u_2)
            20 -> ManualCorrectionScreen.isArabicFromViewModel(target as ManualCorrectionViewModel)
            21 -> SelviDorScreen.isArabicLayout(target as SelviDorViewModel)
            22 -> {
                val request = target as h5.n_2
                q5.a_2.a(request)
                unit
            }
            23 -> {
                // The target supplies the Context from field c, the WorkDatabase from field e, and
                // fields d and g for the final h5.h_2.b call.
                val workManager = target as h5.r_2
                val tag = k5.d_2.w
                val context: Context = workManager.c
                // On SDK 34 and above, cancelAll is first called on the object k5.a_2.b returns
                // for this context; the JobScheduler pass below runs on every SDK level.
                if (Build.VERSION.SDK_INT >= 34) {
                    k5.a_2.b(context).cancelAll()
                }
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
                // A null or empty result from k5.d_2.d skips the loop; otherwise each listed job's
                // id is passed to k5.d_2.c in turn.
                val jobs = k5.d_2.d(context, jobScheduler) as ArrayList<JobInfo>?
                if (jobs != null && !jobs.isEmpty()) {
                    for (jobInfo in jobs) {
                        k5.d_2.c(jobScheduler, jobInfo.id)
                    }
                }
                val workDatabase: WorkDatabase = workManager.e
                val dao = workDatabase.h()
                val roomDatabase = dao.a
                // Room's check that the caller is not inside a suspending transaction runs before
                // any statement is taken.
                roomDatabase.assertNotSuspendingTransaction()
                val sharedStatement = dao.n
                // The statement is borrowed from a shared holder, so the outer finally returns it
                // through release whether or not the transaction throws.
                val statement = sharedStatement.acquire()
                try {
                    roomDatabase.beginTransaction()
                    try {
                        statement.x()
                        // endTransaction in the finally commits only if setTransactionSuccessful
                        // was reached; an exception from x() leaves the transaction uncommitted.
                        roomDatabase.setTransactionSuccessful()
                    } finally {
                        roomDatabase.endTransaction()
                    }
                } finally {
                    sharedStatement.release(statement)
                }
                // Runs only after the transaction has ended and the statement is released, with
                // the target's d and g fields and the same database.
                h5.h_2.b(workManager.d, workDatabase, workManager.g)
                unit
            }
            24 -> (target as u5.p_2).E.value
            25 -> {
                // Decodes the target's source in up to three reads: a bounds-only pass, an
                // optional EXIF pass, and the full decode.
                val options = BitmapFactory.Options()
                val decoder = target as v5.d_2
                val imageSource = decoder.a
                val rawSource = imageSource.d()
                // Every read goes through this wrapper; after each pass its t field is checked and
                // any Exception stored there is rethrown before the next step.
                val exceptionCatchingSource = P9.c_2(rawSource)
                val bufferedSource = b8.u0_2.m(exceptionCatchingSource)
                // Read only the bounds first to learn the size and MIME type.
                options.inJustDecodeBounds = true
                // The passes before the last read through a stream from S() on the buffered
                // source, and the final decode reads the buffered source itself.
                val boundsSource = bufferedSource.S()
                // With inJustDecodeBounds set, BitmapFactory returns no bitmap but fills outWidth,
                // outHeight, outMimeType and outConfig, which later steps read.
                BitmapFactory.decodeStream(da.g_2(boundsSource, 1), null, options)
                val boundsException = exceptionCatchingSource.t as Exception?
                if (boundsException != null) {
                    throw boundsException
                }
                options.inJustDecodeBounds = false
                val paint: Paint = v5.j_2.a
                val outMimeType = options.outMimeType
                val supportedMimeTypes = v5.k_2.a
                val ordinal = decoder.d.ordinal
                // Ordinal 0 of decoder.d never reads EXIF, ordinal 1 reads it only when the MIME
                // type from the bounds pass is in v5.k_2.a, ordinal 2 always reads it, and any
                // other ordinal throws; skipping yields v5.g_2.c.
                val exifData: v5.g_2 = if (ordinal == 0) {
                    v5.g_2.c
                } else if (ordinal != 1 && ordinal != 2) {
                    throw kotlin.NoWhenBranchMatchedException()
                } else if (ordinal == 1 && (outMimeType == null || !v5.k_2.a.contains(outMimeType))) {
                    v5.g_2.c
                } else {
                    val exifFlag = c4.g_2.l
                    val exifSource = bufferedSource.S()
                    val exifStream = da.g_2(exifSource, 1)
                    val exifInputStream = v5.h_2(exifStream)
                    val exifInterface = c4.g_2(exifInputStream)
                    // The Orientation tag is read twice with the same fallback: a missing tag or a
                    // NumberFormatException gives 1, which means no flip and no rotation.
                    val flipAttribute = exifInterface.c("Orientation")
                    val flipOrientation = if (flipAttribute != null) {
                        try {
                            flipAttribute.e(exifInterface.f)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // EXIF orientations 2, 4, 5 and 7 are mirrored; for example 7 gives flipped
                    // true and, below, 90 degrees.
                    val flipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5
                    val rotationAttribute = exifInterface.c("Orientation")
                    val rotationOrientation = if (rotationAttribute != null) {
                        try {
                            rotationAttribute.e(exifInterface.f)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // The mirrored values reuse the angles of their unmirrored partners: 4 pairs
                    // with 3 at 180, 7 with 6 at 90, 5 with 8 at 270, while 1 and 2 get 0.
                    val rotationDegrees = when (rotationOrientation) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    v5.g_2(flipped, rotationDegrees)
                }
                val exifException = exceptionCatchingSource.t as Exception?
                if (exifException != null) {
                    throw exifException
                }
                options.inMutable = false
                val requestOptions = decoder.b
                val colorSpace: ColorSpace? = requestOptions.c
                // A null color space leaves BitmapFactory's default in place; inPremultiplied is
                // copied from field h in every case.
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = requestOptions.h
                val rotation = exifData.b
                var config = requestOptions.b
                val isFlipped = exifData.a
                // Flipping or rotating needs a software bitmap.
                if ((isFlipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // When field g is set, a JPEG requested as ARGB_8888 decodes as RGB_565; this runs
                // after the flip check, so a flipped JPEG forced to ARGB_8888 can still end up
                // RGB_565.
                if (requestOptions.g && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                val outConfig = options.outConfig
                val rgbaF16 = Bitmap.Config.RGBA_F16
                // If the bounds pass reported RGBA_F16, the decode keeps F16 unless HARDWARE was
                // chosen, so such images are not narrowed to the requested config.
                options.inPreferredConfig = if (outConfig == rgbaF16 && config != Bitmap.Config.HARDWARE) rgbaF16 else config
                val metadata = imageSource.a()
                val context = requestOptions.a
                val size = requestOptions.d
                var sampled: Boolean
                // When the metadata is v5.n_2 and the requested size equals F5.g_2.c, nothing is
                // sampled; BitmapFactory scales from the density in metadata.d to the display's
                // densityDpi.
                if (metadata is v5.n_2 && size == F5.g_2.c) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.d
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                    sampled = false
                } else {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    // A width or height of zero or less means the bounds pass learned no size,
                    // which leads to the final else: sample size 1 and no scaling.
                    if (outWidth > 0 && outHeight > 0) {
                        // For 90 or 270 degrees the source width and height are swapped, so they
                        // are compared with the target size in the orientation the image will be
                        // shown.
                        val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                        val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                        val originalSize = F5.g_2.c
                        val scale = requestOptions.e
                        val dstWidth = if (size == originalSize) srcWidth else H5.e_2.d(size.a, scale)
                        val dstHeight = if (size == originalSize) srcHeight else H5.e_2.d(size.b, scale)
                        // Sample sizes are powers of two. Example: source 4000x3000 and target
                        // 1000x1000 give highestOneBit(4)=4 and highestOneBit(3)=2; scale ordinal
                        // 0 takes the smaller, 2, and ordinal 1 the larger, 4. A quotient of 0
                        // gives 0, which the check below raises to 1.
                        val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                        var sampleSize = when (scale.ordinal) {
                            0 -> Math.min(widthSample, heightSample)
                            1 -> Math.max(widthSample, heightSample)
                            else -> throw kotlin.NoWhenBranchMatchedException()
                        }
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        options.inSampleSize = sampleSize
                        val sampleSizeDouble = sampleSize.toDouble()
                        // The ratios are the scale still needed after sampling: with sample 2
                        // above, 1000/2000=0.5 and 1000/1500≈0.667, and ordinal 0 takes the
                        // larger, 0.667.
                        val widthRatio = dstWidth / (srcWidth / sampleSizeDouble)
                        val heightRatio = dstHeight / (srcHeight / sampleSizeDouble)
                        var ratio = when (scale.ordinal) {
                            0 -> Math.max(widthRatio, heightRatio)
                            1 -> Math.min(widthRatio, heightRatio)
                            else -> throw kotlin.NoWhenBranchMatchedException()
                        }
                        // With field f set, a ratio above 1 is capped, so the image is not
                        // enlarged past its sampled size.
                        if (requestOptions.f && ratio > 1.0) {
                            ratio = 1.0
                        }
                        val isExact = ratio == 1.0
                        options.inScaled = !isExact
                        // Density values express the remaining scale factor for BitmapFactory.
                        if (!isExact) {
                            if (ratio > 1.0) {
                                // BitmapFactory scales by inTargetDensity/inDensity, so one side
                                // is Int.MAX_VALUE and the other is u9.a_2.G of Int.MAX_VALUE
                                // scaled by the ratio; for 0.667 the target density is about 1432
                                // million, which keeps the factor precise.
                                options.inDensity = u9.a_2.G(Int.MAX_VALUE / ratio)
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = u9.a_2.G(Int.MAX_VALUE * ratio)
                            }
                        }
                        // sampled is false on every path; the drawable's sampled flag is decided
                        // from inSampleSize and inScaled at the end.
                        sampled = false
                    } else {
                        options.inSampleSize = 1
                        sampled = false
                        options.inScaled = false
                    }
                }
                // use closes the buffered source once the full decode returns or throws.
                var bitmap: Bitmap? = bufferedSource.use { source ->
                    BitmapFactory.decodeStream(da.g_2(source, 1), null, options)
                }
                val decodeException = exceptionCatchingSource.t as Exception?
                if (decodeException != null) {
                    throw decodeException
                }
                // A null bitmap without a stored exception means the data could not be decoded as
                // an image.
                if (bitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                // The bitmap's density is set to the display's densityDpi, whatever
                // inTargetDensity was used above.
                bitmap.density = context.resources.displayMetrics.densityDpi
                // Apply the EXIF flip and rotation to a new bitmap.
                if (isFlipped || rotation > 0) {
                    val matrix = Matrix()
                    // Mirroring and rotation both pivot on the bitmap's center, and the flip is
                    // applied before the rotation.
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    val width = bitmap.width.toFloat()
                    val height = bitmap.height.toFloat()
                    val bounds = RectF(0.0f, 0.0f, width, height)
                    // Rotating a non-square bitmap about its center shifts it off the origin, so
                    // the mapped bounds' top-left is translated back to 0,0. Example: a 400x200
                    // bitmap rotated 90 degrees about (200,100) maps to left 100, top -100, so the
                    // translation is (-100, 100).
                    matrix.mapRect(bounds)
                    val left = bounds.left
                    if (left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-left, -bounds.top)
                    }
                    // For 90 and 270 degrees the new bitmap takes swapped dimensions, and a null
                    // config falls back to ARGB_8888.
                    val transformed = if (rotation != 90 && rotation != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, v5.j_2.a)
                    // The decoded bitmap is recycled after drawing, so only the transformed one is
                    // returned.
                    bitmap.recycle()
                    bitmap = transformed
                }
                val resources: Resources = context.resources
                val drawable = BitmapDrawable(resources, bitmap)
                // The result is marked sampled when the decode used a sample size above 1 or
                // density scaling.
                val isSampled = if (options.inSampleSize > 1 || options.inScaled) true else sampled
                v5.f_2(drawable, isSampled)
            }
            else -> target
        }
    }
}
