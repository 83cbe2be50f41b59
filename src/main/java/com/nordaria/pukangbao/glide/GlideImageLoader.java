/*
 * Turns an ImageLoadConfig into a Glide request and starts it into the config's ImageView. load
 * chooses a GIF or a plain builder from the first source that is set. It then collects the cache
 * strategy, scale mode, transformation, placeholder, error image and size into one RequestOptions
 * and applies it at the end. One shared instance is created lazily by getInstance.
 */
package com.nordaria.pukangbao.glide;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageLoader
{
	/**
	 * Created lazily by getInstance and then reused for the life of the process.
	 */
	private static GlideImageLoader instance;

	public static GlideImageLoader getInstance()
	{
		if (instance == null)
		{
			instance = new GlideImageLoader();
		}
		return instance;
	}

	/**
	 * Chooses the model in this order: a non-empty URL, then a resource id above zero, then a
	 * File, then a Drawable. When none is set it loads the empty string.
	 */
	private RequestBuilder createRequestBuilder(ImageLoadConfig request)
	{
		RequestManager glide = Glide.with(request.getContext());
		String url = "";
		if (!TextUtils.isEmpty(request.getUrl()))
		{
			url = request.getUrl();
		}
		else if (request.getResourceId() > 0)
		{
			return glide.load(Integer.valueOf(request.getResourceId()));
		}
		else if (request.getFile() != null)
		{
			return glide.load(request.getFile());
		}
		else if (request.getDrawable() != null)
		{
			return glide.load(request.getDrawable());
		}
		return glide.load(url);
	}

	private void applyScaleType(ImageLoadConfig request, RequestOptions options)
	{
		// A null mode adds no scaling option, while FIT_CENTER and any other value fall through to
		// fitCenter.
		if (request.getScaleMode() != null)
		{
			switch (request.getScaleMode())
			{
				case CENTER_CROP:
					options.centerCrop();
					break;
				case FIT_CENTER:
				default:
					options.fitCenter();
			}
		}
	}

	/**
	 * 设置变换
	 *
	 * @param request 请求实体
	 * @param options options
	 */
	private void applyTransform(ImageLoadConfig request, RequestOptions options)
	{
		if (request.getTransformation() != null)
		{
			options.transform(request.getTransformation());
		}
	}

	public void load(ImageLoadConfig request)
	{
		RequestBuilder builder;
		// Repeats createRequestBuilder's source order on a GIF builder, so the image decodes as an
		// animated GIF.
		if (request.isGif())
		{
			builder = Glide.with(request.getContext()).asGif();
			String url = "";
			if (!TextUtils.isEmpty(request.getUrl()))
			{
				url = request.getUrl();
				builder.load(url);
			}
			else if (request.getResourceId() > 0)
			{
				builder.load(Integer.valueOf(request.getResourceId()));
			}
			else if (request.getFile() != null)
			{
				builder.load(request.getFile());
			}
			else if (request.getDrawable() != null)
			{
				builder.load(request.getDrawable());
			}
			else
			{
				builder.load(url);
			}
		}
		else
		{
			builder = createRequestBuilder(request);
		}
		// Zero means no thumbnail. Any other value goes to Glide as the thumbnail size multiplier,
		// so 0.1f first shows a preview at a tenth of the size.
		if (request.getThumbnail() != 0f)
		{
			builder.thumbnail(request.getThumbnail());
		}
		// When the config has no strategy, DiskCacheStrategy.ALL is used.
		RequestOptions options = new RequestOptions();
		//设置缓存策略
		options.diskCacheStrategy(request.getDiskCacheStrategy() != null ?
				request.getDiskCacheStrategy() : DiskCacheStrategy.ALL);
		applyScaleType(request, options);
		applyTransform(request, options);
		// For both the placeholder and the error image, a resource id above zero takes precedence
		// over the Drawable.
		if (request.getPlaceholderResId() > 0)
		{
			options.placeholder(request.getPlaceholderResId());
		}
		else if (request.getPlaceholderDrawable() != null)
		{
			options.placeholder(request.getPlaceholderDrawable());
		}
		if (request.getErrorResId() > 0)
		{
			options.error(request.getErrorResId());
		}
		else if (request.getErrorDrawable() != null)
		{
			options.error(request.getErrorDrawable());
		}
		// The size is overridden only when both width and height are non-zero; if either is zero,
		// Glide sizes to the target view.
		if (request.getWidth() != 0 && request.getHeight() != 0)
		{
			options.override(request.getWidth(), request.getHeight());
		}
		// The target is whatever ImageLoadConfig.into stored just before calling load.
		builder.apply(options).into(request.getImageView());
	}

	/**
	 * Callers fill the returned config through its setters and start it with into.
	 */
	public ImageLoadConfig createConfig(Context context)
	{
		return new ImageLoadConfig(context);
	}

}
