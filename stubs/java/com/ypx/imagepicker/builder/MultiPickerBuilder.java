// Stand-in for the unserved YImagePicker library: the multi-pick builder (MultiPickerBuilder). A
// pick opens the system's picker (ACTION_GET_CONTENT, with the camera offered beside it when asked)
// from a headless fragment, copies each picked file into the cache and hands the items to the
// listener. There is no cropper here: a crop hands the picked image through unchanged, its path
// being the crop URL. The one-letter setters keep the short names the callers use: the order of
// the library's names and the app's own names for them (select mode, max count) disagree.
package com.ypx.imagepicker.builder;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class MultiPickerBuilder {

    private final IPickerPresenter presenter;
    private final BaseSelectConfig config = new BaseSelectConfig();
    private final ArrayList<String> selectedPaths = new ArrayList<>();

    public MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    /** Select mode: 1 picks one item, any other mode up to the max count. */
    public MultiPickerBuilder l(int selectMode) {
        config.selectMode = selectMode;
        return this;
    }

    /** Max count, the already chosen paths included. */
    public MultiPickerBuilder i(int maxCount) {
        config.maxCount = maxCount;
        return this;
    }

    /** Preview before completing: the system picker shows its own. */
    public MultiPickerBuilder m(boolean preview) {
        return this;
    }

    /** Marks the picked items as original images. */
    public MultiPickerBuilder setDefaultOriginal(boolean original) {
        config.original = original;
        return this;
    }

    /** File types to pick; none means images and videos. */
    public MultiPickerBuilder mimeTypes(MimeType... mimeTypes) {
        config.mimeTypes = mimeTypes == null ? new MimeType[0] : mimeTypes;
        return this;
    }

    /** Grid column count: the system picker lays out its own grid. */
    public MultiPickerBuilder o(int columnCount) {
        return this;
    }

    /** Shows the original-image check box: the system picker has none. */
    public MultiPickerBuilder t(boolean show) {
        return this;
    }

    /** Offers the camera beside the picker. */
    public MultiPickerBuilder n(boolean showCamera) {
        config.showCamera = showCamera;
        return this;
    }

    /** Crops the picked images. */
    public MultiPickerBuilder q(boolean crop) {
        config.crop = crop;
        return this;
    }

    /** Paths already chosen: they come first in the result and count toward the max. */
    public MultiPickerBuilder setLastImageList(ArrayList<String> paths) {
        selectedPaths.clear();
        if (paths != null) selectedPaths.addAll(paths);
        return this;
    }

    /** Circle crop: the pass-through crop keeps the image as it is. */
    public MultiPickerBuilder cropAsCircle() {
        return this;
    }

    /** Picks, then hands the chosen items (the already chosen first) to the listener. */
    public void pick(Activity activity, OnImagePickCompleteListener2 listener) {
        start(activity, listener);
    }

    /** Picks one image and crops it. */
    public void crop(Activity activity, OnImagePickCompleteListener listener) {
        config.selectMode = 1;
        config.crop = true;
        start(activity, listener);
    }

    private void start(Activity activity, OnImagePickCompleteListener listener) {
        ArrayList<ImageItem> selected = new ArrayList<>();
        for (String path : selectedPaths) {
            ImageItem item = new ImageItem();
            item.path = path;
            selected.add(item);
        }
        int remaining = config.selectMode == 1 ? 1 : config.maxCount - selected.size();
        if (remaining <= 0) {
            presenter.overMaxCountTip(activity, config.maxCount);
            listener.onImagePickComplete(selected);
            return;
        }
        PickFragment fragment = new PickFragment();
        fragment.presenter = presenter;
        fragment.config = config;
        fragment.selected = selected;
        fragment.remaining = remaining;
        fragment.listener = listener;
        activity.getFragmentManager().beginTransaction().add(fragment, "ypx_pick").commitAllowingStateLoss();
    }

    /** Headless fragment that starts the system picker and takes its result. */
    public static class PickFragment extends Fragment {
        private static final int REQUEST_PICK = 1;
        private static int fileCount;

        IPickerPresenter presenter;
        BaseSelectConfig config;
        ArrayList<ImageItem> selected;
        int remaining;
        OnImagePickCompleteListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            // Recreated by the system without a request: nothing to pick for.
            if (listener == null) {
                remove();
                return;
            }
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
            String[] types = new String[config.mimeTypes.length];
            for (int n = 0; n < types.length; n++) types[n] = config.mimeTypes[n].mime;
            if (types.length == 0) types = new String[]{"image/*", "video/*"};
            pick.setType(types.length == 1 ? types[0] : "*/*");
            if (types.length > 1) pick.putExtra(Intent.EXTRA_MIME_TYPES, types);
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, remaining > 1);
            Intent intent = pick;
            if (config.showCamera) {
                intent = Intent.createChooser(pick, null);
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
            }
            try {
                startActivityForResult(intent, REQUEST_PICK);
            } catch (ActivityNotFoundException e) {
                remove();
                fail(PickerError.NO_PICKER, "没有可选择图片的应用");
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_PICK) return;
            Activity activity = getActivity();
            remove();
            ArrayList<ImageItem> items = new ArrayList<>(selected);
            if (resultCode != Activity.RESULT_OK || data == null) {
                if (!presenter.interceptPickerCancel(activity, items)) listener.onImagePickComplete(items);
                return;
            }
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int n = 0; n < clip.getItemCount(); n++) uris.add(clip.getItemAt(n).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            try {
                // The camera, given no output file, returns its photo as a bitmap.
                Bitmap photo = data.getParcelableExtra("data");
                if (uris.isEmpty() && photo != null) items.add(save(activity, photo));
                for (Uri uri : uris) {
                    if (items.size() - selected.size() >= remaining) {
                        presenter.overMaxCountTip(activity, config.maxCount);
                        break;
                    }
                    items.add(copy(activity, uri));
                }
            } catch (IOException e) {
                fail(PickerError.READ_FAILED, "图片读取失败");
                return;
            }
            for (ImageItem item : items.subList(selected.size(), items.size())) {
                item.isOriginalImage = config.original;
                if (config.crop) item.setCropUrl(item.path);
            }
            if (!presenter.interceptPickerCompleteClick(activity, items, config)) listener.onImagePickComplete(items);
        }

        private void remove() {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }

        private void fail(int code, String message) {
            if (listener instanceof OnImagePickCompleteListener2) {
                ((OnImagePickCompleteListener2) listener).onPickFailed(new PickerError(code, message));
            }
        }

        private static ImageItem copy(Context context, Uri uri) throws IOException {
            ContentResolver resolver = context.getContentResolver();
            String mimeType = resolver.getType(uri);
            File file = newFile(context, mimeType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType));
            try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                if (in == null) throw new IOException("cannot open " + uri);
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            return item(file, mimeType, uri);
        }

        private static ImageItem save(Context context, Bitmap photo) throws IOException {
            File file = newFile(context, "jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            return item(file, "image/jpeg", Uri.fromFile(file));
        }

        private static File newFile(Context context, String extension) {
            File dir = new File(context.getCacheDir(), "imagepicker");
            dir.mkdirs();
            return new File(dir, System.currentTimeMillis() + "_" + (fileCount++) + (extension == null ? "" : "." + extension));
        }

        private static ImageItem item(File file, String mimeType, Uri uri) {
            ImageItem item = new ImageItem();
            item.path = file.getAbsolutePath();
            item.mimeType = mimeType;
            item.setUri(uri);
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(item.path, bounds);
            item.width = Math.max(bounds.outWidth, 0);
            item.height = Math.max(bounds.outHeight, 0);
            return item;
        }
    }
}
