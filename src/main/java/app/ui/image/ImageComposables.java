/*
 * Provides two composable wrappers that load an image from a model object. Each one resolves the
 * parameters left at their defaults from a bitmask and reads the current image loader from a
 * composition local. It then builds an ImageRequest and passes it, together with repacked
 * change-flag words, to ImageDefaults.asyncImage or ImageDefaults.subcomposeAsyncImage. Callbacks
 * and painters are wrapped in a CallbackDispatcher only when at least one of them is non-null.
 * Each wrapper opens a restart group and two replace groups before it delegates, then calls
 * StringFormatter.endGroups.
 */
package app.ui.image;

import graphics.ColorFilter;

import painter.Painter;

import locals.ProvidableCompositionLocal;

import layout.FilterQualities;
import layout.FilterQuality;

import app.compose.Options;

import app.ui.popup.PopupContent;

import runtime.Composer;
import runtime.ComposerImpl;

import functions.OneArgFunction;
import functions.AnimatedContentFunction;

import ui.Alignment;
import ui.ContentScale;
import ui.DefaultModifier;
import ui.Modifier;

import loader.ImageLoader;

import image.Transformation;
import image.SubcomposeTransform;
import image.ImageLoaderLocal;
import image.CompositionLocals;
import image.ImageCallbacks;
import image.ImageCallback;
import image.ImageDefaults;
import image.ImageRequest;
import image.OptionDefaults;

import format.StringFormatter;

import ae.soldavik.design_system.util.CallbackDispatcher;

public abstract class ImageComposables {
    /**
     * In defaults, bit i stands for parameter i, counting from model at 0, so 4 is modifier and
     * 32768 is transformation; for example, defaults 0x24 resolves modifier to
     * DefaultModifier.INSTANCE and sets fallback to the resolved error painter.
     */
    public static final void AppAsyncImage_Vb_qNX0(Object model, String contentDescription, Modifier modifier,
            Painter placeholder, Painter error, Painter fallback, OneArgFunction onLoading, OneArgFunction onSuccess,
            OneArgFunction onError, ContentScale contentScale, FilterQuality filterQuality, float alpha,
            ColorFilter colorFilter, int quality, boolean clip, Transformation transformation, Composer composer,
            int changed, int changed1, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(438933928);
        // Each bit of defaults marks a parameter left at its default value.
        Modifier resolvedModifier = (defaults & 4) != 0 ? DefaultModifier.INSTANCE : modifier;
        Painter resolvedPlaceholder;
        if ((defaults & 8) != 0) {
            resolvedPlaceholder = null;
        } else {
            resolvedPlaceholder = placeholder;
        }
        Painter resolvedError;
        if ((defaults & 16) != 0) {
            resolvedError = null;
        } else {
            resolvedError = error;
        }
        // The fallback painter, shown for a null model, defaults to the error painter.
        Painter resolvedFallback = (defaults & 32) != 0 ? resolvedError : fallback;
        OneArgFunction resolvedOnLoading;
        if ((defaults & 64) != 0) {
            resolvedOnLoading = null;
        } else {
            resolvedOnLoading = onLoading;
        }
        OneArgFunction resolvedOnSuccess;
        if ((defaults & 128) != 0) {
            resolvedOnSuccess = null;
        } else {
            resolvedOnSuccess = onSuccess;
        }
        OneArgFunction resolvedOnError;
        if ((defaults & 256) != 0) {
            resolvedOnError = null;
        } else {
            resolvedOnError = onError;
        }
        ContentScale resolvedContentScale = (defaults & 512) != 0 ? Alignment.DEFAULT : contentScale;
        FilterQuality resolvedFilterQuality = (defaults & 1024) != 0 ? FilterQualities.DEFAULT : filterQuality;
        // A defaulted alpha is fully opaque.
        float resolvedAlpha = (defaults & 2048) != 0 ? 1.0f : alpha;
        ColorFilter resolvedColorFilter = (defaults & 4096) != 0 ? null : colorFilter;
        int resolvedQuality = (defaults & 8192) != 0 ? 3 : quality;
        boolean resolvedClip = (defaults & 16384) != 0 ? true : clip;
        Transformation resolvedTransformation = (defaults & 32768) != 0 ? ImageDefaults.DEFAULT_TRANSFORM : transformation;
        // Keeps bits 1 to 12 and 16 to 30 of changed and drops bit 0, bits 13 to 15 and the sign
        // bit; dirty1 keeps bits 1 to 18 of changed1.
        int dirty = changed & 0x7fff1ffe;
        int dirty1 = changed1 & 0x7fffe;
        composerImpl.startReplaceGroup(1693837359);
        ImageLoader imageLoader = ImageDefaults.currentImageLoader(ImageLoaderLocal.LOCAL, composerImpl);
        // Change flags handed on to the inner composable.
        int shifted = dirty << 3;
        // Each 3-bit group moves up one slot; for example, bits 7 to 9 of dirty land in 0x1c00,
        // which is bits 10 to 12. The constant 0x248208 sets fixed bits in the result.
        int flags = changed & 0x70 | 0x248208 | shifted & 0x1c00 | shifted & 0x1c00000 | shifted & 0xe000000
                | shifted & 0x70000000;
        int shifted1 = dirty1 << 3;
        // dirty >> 27 & 0xe carries bits 28 to 30 of dirty down to bits 1 to 3, so the last group
        // of the first word leads the second word.
        int flags1 = dirty >> 27 & 0xe | shifted1 & 0x70 | shifted1 & 0x380 | shifted1 & 0x1c00 | 0xe000 & shifted1
                | shifted1 & 0x70000 | shifted1 & 0x380000;
        composerImpl.startReplaceGroup(-1481548872);
        // A new request is built from the model, the resolved transformation and the loader on
        // each run of this function.
        ImageRequest imageRequest = new ImageRequest(model, resolvedTransformation, imageLoader);
        ProvidableCompositionLocal providableCompositionLocal = CompositionLocals.LOCAL;
        OneArgFunction painterTransform;
        // With no placeholder, error or fallback painter, the shared default is used and no
        // dispatcher is built.
        if (resolvedPlaceholder == null && resolvedError == null && resolvedFallback == null) {
            painterTransform = ImageCallbacks.DEFAULT;
        } else {
            // The painters are passed in the order placeholder, fallback, error, which is not the
            // parameter order.
            painterTransform = new CallbackDispatcher(resolvedPlaceholder, resolvedFallback, resolvedError, 17);
        }
        // Null only when all three callbacks are null; a single non-null callback still gets a
        // dispatcher holding two nulls.
        CallbackDispatcher stateCallback = resolvedOnLoading != null || resolvedOnSuccess != null
                || resolvedOnError != null
                ? new CallbackDispatcher(resolvedOnLoading, resolvedOnSuccess, resolvedOnError, 16) : null;
        // In the first word, bits 4 to 6 come straight from flags and bits 10 to 12 move down to 7
        // to 9; flags1 is shifted up 15, so its bits 1 to 15 fill bits 16 to 30, and bits 16 to 18
        // of flags1 become the second word.
        int shifted2 = flags1 << 15;
        ImageDefaults.asyncImage(imageRequest, contentDescription, resolvedModifier, painterTransform, stateCallback,
                resolvedContentScale, resolvedFilterQuality, resolvedAlpha, resolvedColorFilter, resolvedQuality,
                resolvedClip, composerImpl,
                flags >> 3 & 0x380 | flags & 0x70 | 0x70000 & shifted2 | shifted2 & 0x380000 | shifted2 & 0x1c00000
                | shifted2 & 0xe000000 | shifted2 & 0x70000000, flags1 >> 15 & 0xe);
        StringFormatter.endGroups(composerImpl, false, false, false);
    }

    /**
     * Uses the same default-bit layout as AppAsyncImage, but bits 3 to 5 select content slots
     * instead of painters; there is no clip or transformation parameter, so clip is passed as true
     * and the transform is always DEFAULT_TRANSFORM.
     */
    public static final void AppSubComposeAsyncImage_ylYTKUw(Object model, String contentDescription,
            Modifier modifier, AnimatedContentFunction loadingContent, AnimatedContentFunction successContent,
            AnimatedContentFunction errorContent, OneArgFunction onLoading, OneArgFunction onSuccess,
            OneArgFunction onError, ContentScale contentScale, FilterQuality filterQuality, float alpha,
            ColorFilter colorFilter, int quality, Composer composer, int changed, int changed1, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1566300481);
        // Each bit of defaults marks a parameter left at its default value.
        Modifier resolvedModifier = (defaults & 4) != 0 ? DefaultModifier.INSTANCE : modifier;
        AnimatedContentFunction resolvedLoading;
        if ((defaults & 8) != 0) {
            resolvedLoading = null;
        } else {
            resolvedLoading = loadingContent;
        }
        AnimatedContentFunction resolvedSuccess;
        if ((defaults & 16) != 0) {
            resolvedSuccess = null;
        } else {
            resolvedSuccess = successContent;
        }
        AnimatedContentFunction resolvedErrorContent;
        if ((defaults & 32) != 0) {
            resolvedErrorContent = null;
        } else {
            resolvedErrorContent = errorContent;
        }
        OneArgFunction resolvedOnLoading;
        if ((defaults & 64) != 0) {
            resolvedOnLoading = null;
        } else {
            resolvedOnLoading = onLoading;
        }
        OneArgFunction resolvedOnSuccess;
        if ((defaults & 128) != 0) {
            resolvedOnSuccess = null;
        } else {
            resolvedOnSuccess = onSuccess;
        }
        OneArgFunction resolvedOnError;
        if ((defaults & 256) != 0) {
            resolvedOnError = null;
        } else {
            resolvedOnError = onError;
        }
        ContentScale resolvedContentScale = (defaults & 512) != 0 ? Alignment.DEFAULT : contentScale;
        FilterQuality resolvedFilterQuality = (defaults & 1024) != 0 ? FilterQualities.DEFAULT : filterQuality;
        float resolvedAlpha = (defaults & 2048) != 0 ? 1.0f : alpha;
        ColorFilter resolvedColorFilter = (defaults & 4096) != 0 ? null : colorFilter;
        int shifted = changed << 3;
        // Keeps bits 1 to 9 of changed and moves bits 10 to 27 up three places to 13 to 30, which
        // leaves bits 10 to 12 empty.
        int dirty = changed & 0x3fe | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000
                | shifted & 0xe000000 | shifted & 0x70000000;
        int resolvedQuality = (defaults & 8192) != 0 ? 3 : quality;
        int shifted1 = changed1 << 3;
        // Bits 28 to 30 of changed become bits 1 to 3, and bits 1 to 12 of changed1 follow them in
        // bits 4 to 15.
        int dirty1 = changed >> 27 & 0xe | shifted1 & 0x70 | shifted1 & 0x380 | shifted1 & 0x1c00 | shifted1 & 0xe000;
        composerImpl.startReplaceGroup(-1555574782);
        // Unlike AppAsyncImage, this path has no placeholder painters, so the state-to-painter
        // step is always the shared default.
        ImageCallback event = ImageCallbacks.DEFAULT;
        SubcomposeTransform transform = ImageDefaults.DEFAULT_TRANSFORM;
        ImageLoader imageLoader = ImageDefaults.currentImageLoader(ImageLoaderLocal.LOCAL, composerImpl);
        // Change flags handed on to the inner composable.
        int shifted2 = dirty << 3;
        int flags = dirty & 0x70 | 0x208 | shifted2 & 0x1c00 | shifted2 & 0x70000 | shifted2 & 0x380000
                | shifted2 & 0x1c00000 | shifted2 & 0xe000000 | shifted2 & 0x70000000;
        int shifted3 = dirty1 << 3;
        int flags1 = shifted3 & 0x70000 | (dirty >> 27 & 0xe | shifted3 & 0x70 | shifted3 & 0x380 | shifted3 & 0x1c00
                | shifted3 & 0xe000);
        composerImpl.startReplaceGroup(-1545157471);
        ImageRequest imageRequest = new ImageRequest(model, transform, imageLoader);
        ProvidableCompositionLocal providableCompositionLocal = CompositionLocals.LOCAL;
        // Null only when all three state callbacks are null.
        CallbackDispatcher stateCallback = resolvedOnLoading == null && resolvedOnSuccess == null
                && resolvedOnError == null ? null
                : new CallbackDispatcher(resolvedOnLoading, resolvedOnSuccess, resolvedOnError, 16);
        Options options;
        // With no content slot given, the shared default options are used; otherwise the three
        // slots are wrapped in one PopupContent inside a new Options.
        if (resolvedLoading == null && resolvedSuccess == null && resolvedErrorContent == null) {
            options = OptionDefaults.DEFAULT;
        } else {
            PopupContent popupContent = new PopupContent(resolvedLoading, resolvedSuccess, resolvedErrorContent, 1);
            options = new Options(750771424, popupContent, true);
        }
        int shifted4 = flags1 << 12;
        // The second flag word is passed as 0, and bits 4 to 6 of flags go straight into the first
        // word.
        ImageDefaults.subcomposeAsyncImage(imageRequest, contentDescription, resolvedModifier, event, stateCallback,
                resolvedContentScale, resolvedFilterQuality, resolvedAlpha, resolvedColorFilter, resolvedQuality, true,
                options, composerImpl,
                shifted4 & 0x70000000
                | (flags & 0x70 | flags >> 3 & 0x380 | shifted4 & 0x70000 | shifted4 & 0x380000
                        | shifted4 & 0x1c00000 | shifted4 & 0xe000000),
                0);
        // Runs after subcomposeAsyncImage returns, with the same composer that opened the groups
        // at the top.
        StringFormatter.endGroups(composerImpl, false, false, false);
    }
}
