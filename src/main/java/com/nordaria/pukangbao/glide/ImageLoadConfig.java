/*
 * Holds the options for one image load and starts it. Callers set values through the chained
 * setters, then call into, which records the target view and passes this object to
 * GlideImageLoader.load. Exceptions thrown while the request is built are caught and logged here.
 */
package com.nordaria.pukangbao.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.io.File;
import java.util.NoSuchElementException;

public class ImageLoadConfig
{
	private Context context;
	protected ImageView imageView;
	protected String url;
	protected File file;
	protected int resourceId;
	/**
	 * Set only by setUrl; when true, load uses Glide's GIF builder.
	 */
	protected boolean gif = false;
	protected Drawable drawable;
	/**
	 * 比例
	 */
	protected float thumbnail;
	protected int placeholderResId;
	protected Drawable placeholderDrawable;
	protected int errorResId;
	protected Drawable errorDrawable;
	/**
	 * 宽
	 */
	protected int width;
	/**
	 * 高
	 */
	protected int height;
	/**
	 * 缩放拉伸模式
	 */
	protected ScaleMode scaleMode;
	/**
	 * 缓存策略
	 */
	protected DiskCacheStrategy diskCacheStrategy;
	/**
	 * 自定义
	 */
	protected BitmapTransformation transformation;

	public ImageLoadConfig(Context context)
	{
		this.context = context;
	}

	/**
	 * Returns the application context, so Glide.with ties the request to the application lifecycle
	 * instead of an Activity's.
	 */
	public Context getContext()
	{
		return context.getApplicationContext();
	}

	public DiskCacheStrategy getDiskCacheStrategy()
	{
		return diskCacheStrategy;
	}

	public Drawable getDrawable()
	{
		return drawable;
	}

	public Drawable getErrorDrawable()
	{
		return errorDrawable;
	}

	public int getErrorResId()
	{
		return errorResId;
	}

	public File getFile()
	{
		return file;
	}

	public Drawable getPlaceholderDrawable()
	{
		return placeholderDrawable;
	}

	public int getPlaceholderResId()
	{
		return placeholderResId;
	}

	public int getResourceId()
	{
		return resourceId;
	}

	public ScaleMode getScaleMode()
	{
		return scaleMode;
	}

	public ImageView getImageView()
	{
		return imageView;
	}

	public float getThumbnail()
	{
		return thumbnail;
	}

	public BitmapTransformation getTransformation()
	{
		return transformation;
	}

	public String getUrl()
	{
		return url;
	}

	public int getHeight()
	{
		return height;
	}

	public int getWidth()
	{
		return width;
	}

	/**
	 * 加载
	 *
	 * @param imageView 图片
	 */
	public void into(ImageView imageView)
	{
		this.imageView = imageView;
		try
		{
			GlideImageLoader.getInstance().load(this);
		}
		catch (Exception e)
		{
			// A NoSuchElementException is logged at debug level without its stack trace; any other
			// exception is logged as an error together with the trace.
			if (e instanceof NoSuchElementException)
			{
				Log.d("GlideImageLoader", "=====未知异常：NoSuchElementException====");
			}
			else
			{
				Log.e("GlideImageLoader", "图片加载失败", e);
			}
		}
	}

	public boolean isGif()
	{
		return gif;
	}

	/**
	 * 加载图片的地址
	 *
	 * @param url url
	 */
	public ImageLoadConfig setUrl(String url)
	{
		this.url = url;
		// The check is case-insensitive on the final characters, so "a.GIF" sets gif. A later call
		// with a non-GIF URL does not clear the flag.
		if (!TextUtils.isEmpty(url) && url.toLowerCase().endsWith("gif"))
		{
			this.gif = true;
		}
		return this;
	}

	/**
	 * 正在加载时的图片
	 */
	public ImageLoadConfig setPlaceholderResId(int resId)
	{
		placeholderResId = resId;
		return this;
	}
}
