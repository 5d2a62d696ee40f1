/*
 * Binds WrapDataEntity rows to list item views for a SimpleAdapter: setViewValue casts the
 * adapter's data, hands it to the subclass's bindView and logs any AppException. The five-argument
 * setViewValue first tags the view with its position and data list, so bindView and click handlers
 * can read them back. The static helpers are widget setters meant for use inside bindView; most
 * ignore a null view and leave the widget unchanged when there is nothing to show.
 */
package cn.com.tordavia.android.task.viewbinder;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import cn.com.tordavia.android.AppException;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.entity.BaseEntity;
import cn.com.tordavia.android.base.entity.WrapDataEntity;
import cn.com.tordavia.android.utils.LogUtils;

import com.quavanix.ebook.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 数据实体类绑定类
 * 
 * @param <T>
 *            数据实体类
 */
@SuppressWarnings({ "rawtypes" })
public abstract class EntityViewBinder<T extends BaseEntity> implements SimpleAdapter.ViewBinder
{

	protected final static String TAG = EntityViewBinder.class.getSimpleName();

	/**
	 * 绑定view
	 * 
	 * @param view
	 *            控件view
	 * @param data
	 *            数据实体类
	 * 
	 * @throws AppException
	 */
	protected abstract void bindView(View view, WrapDataEntity<T> data) throws AppException;

	public static final void diaplayLocalImage(ImageView view, File localImage) throws AppException
	{
		diaplayLocalImage(view, localImage, null);
	}

	// Three outcomes: an existing regular file is decoded and shown; otherwise the error resource
	// is shown if one is given; otherwise the view is hidden. A null view does nothing.
	public static final void diaplayLocalImage(ImageView view, File localImage, Integer errorImageResourceId)
			throws AppException
	{
		if (view != null)
		{
		    if (localImage != null && localImage.exists() && localImage.isFile()) {
                // The FileInputStream is closed after decoding. A decode failure yields a null bitmap,
                // and the view is still made visible.
                FileInputStream in = null;
                try {
                    in = new FileInputStream(localImage);
                    view.setImageBitmap(BitmapFactory.decodeStream(in));
                    view.setVisibility(View.VISIBLE);
                } catch (FileNotFoundException e) {
                    // Reached if the file vanishes between the exists check and opening it;
                    // rethrown as an AppException for the caller.
                    throw AppException.io(e);
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            Log.w(TAG, e);
                        }
                    }
                }
		    } else if (errorImageResourceId != null) {
                view.setImageResource(errorImageResourceId);
                view.setVisibility(View.VISIBLE);
		    } else {
		        view.setVisibility(View.GONE);
		    }
		}
	}

	/**
     * 设置控件显示文字
     * 
     * @param textView
     *            控件
     * @param value
     *            显示文字
     */
    public static final void textValue(TextView textView, String value) {
        // A null value leaves the earlier text in place, which in a recycled row can be the
        // previous item's text.
        if (textView != null && value != null) {
            textView.setText(value);
        }
    }

	/**
	 * 设置控件显示图片资源
	 */
	public static final void imageResourceId(ImageView view, int imageResourceId) {
		if (view != null) {
			view.setImageResource(imageResourceId);
		}
	}

    /**
     * 设置控件显示文字
     * 
     * @param textView
     *            控件
     * @param value
     *            显示文字
     */
    public static void setPointValue(TextView textView, int value) {
        // Negative values leave the view untouched. Large numbers are scaled and truncated to one
        // decimal with a unit suffix. For example, 123456 becomes 12.3456, floored to 12.3,
        // followed by the suffix for the 10000 divisor; 9999 prints unchanged. The top range peaks
        // at Integer.MAX_VALUE, which gives 21.47483647 and is shown as 21.4.
        if (textView != null && value > -1) {
            DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(1);
            df.setGroupingSize(0);
            df.setRoundingMode(RoundingMode.FLOOR);
            if (value >= 100000000) {
                double temp = (double) value / 100000000;
                textView.setText(df.format(temp) + "亿");
            } else if (value >= 10000) {
                double temp = (double) value / 10000;
                textView.setText(df.format(temp) + "万");
            } else {
                textView.setText(value + "");
            }
        }
    }

    public static void setMsgCountValue(TextView textView, int msgCount) {
        if (textView != null) {
            // Caps the display at two digits: 100 or more shows 99+, while 0 and negative counts
            // print as plain numbers.
            if (msgCount > 99) {
                textView.setText("99+");
            } else {
                textView.setText(msgCount + "");
            }
        }
    }

    public static void setPraiseCountValue(TextView textView, int praiseCount) {
        if (textView != null) {
            // Same capping with a three-digit limit: 1000 or more shows 999+.
            if (praiseCount > 999) {
                textView.setText("999+");
            } else {
                textView.setText(praiseCount + "");
            }
        }
    }

    /**
     * 添加控件点击事件
     * 
     * @param view
     *            控件
     * @param l
     *            点击事件
     */
    public static final void viewOnClickListener(View view, View.OnClickListener l) {
        viewOnClickListener(view, null, l);
    }

    /**
     * 添加控件点击事件
     * 
     * @param view
     *            控件
     * @param entity
     *            控件数据实体类
     * @param l
     *            点击事件
     */
    public static final void viewOnClickListener(View view, BaseEntity entity, View.OnClickListener l) {
        if (view != null) {
            // The entity is stored as the view's tag so one shared listener can find which row was
            // clicked. A null entity keeps whatever tag the view already had.
            if (entity != null) {
                view.setTag(entity);
            }

            view.setOnClickListener(l);
        }
    }

    // Tags the view the same way as viewOnClickListener, but installs a long-click listener.
    public static final void viewOnLongClickListener(View view, BaseEntity entity, View.OnLongClickListener l) {
        if (view != null) {
            if (entity != null) {
                view.setTag(entity);
            }

            view.setOnLongClickListener(l);
        }
    }

    /**
     * 设置控件显示或隐藏
     * 
     * @param view
     *            控件
     * @param visibility
     *            显示或隐藏
     */
    public static final void viewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public static final void imageBackgroundResId(ImageView view, int resId) {
        if (view != null) {
            view.setBackgroundResource(resId);
        }
    }

    public static void logA(Object o) {
        // Logs the value's string form at info level under a fixed tag; null prints as "null".
        Log.i("AAAA", "" + o);
    }

    /**
     * 控件setBackground或setBackgroundDrawable
     */

    @SuppressLint("NewApi")
    public static void setBackground(View view, Drawable drawable) {
        // setBackground exists from API 16, and earlier versions need the older
        // setBackgroundDrawable. The view must not be null here.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    @SuppressLint("NewApi")
    public static void setBackground(View view, int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // The resource is resolved through the view's own Resources.
            view.setBackground(view.getResources().getDrawable(resId));
        } else {
            view.setBackgroundDrawable(view.getResources().getDrawable(resId));
        }
    }

    /**
     * 设置控件背景色
     * 
     * @param textView
     *            控件
     * @param drawable
     *            背景色
     */
    @SuppressLint("NewApi")
    public static final void textBackgroundColor(TextView textView, Drawable drawable) {
        if (textView != null && drawable != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                textView.setBackground(drawable);
            } else {
                textView.setBackgroundDrawable(drawable);
            }
        }
    }

    /**
     * 获取实体类数据与控件绑定标志（主要用在界面同一数据分两种形式展现）
     * 
     * @return 绑定标志（true/false）
     */
    public Boolean getWrapEntityFlag(BaseActivity context, BaseEntity entity) {
        // Returns null unless a subclass overrides it for screens that show the same data in two
        // forms.
        return null;
    }

    /**
     * 实体类数据与控件绑定方法（绑定控件，绑定控件数据，绑定控件事件等）
     * 
     * @param view
     *            控件
     * @param data
     *            控件对一个的数据实体类
     * @param textRepresentation
     *            暂时没有用到的参数
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean setViewValue(View view, Object data, String textRepresentation) {
        // A null view or null data skips binding but still returns true, and so does a failed
        // bind. Returning true tells SimpleAdapter the view is handled, which stops its default
        // binding. Data that is not a WrapDataEntity throws ClassCastException.
        if (view != null && data != null) {
            WrapDataEntity<T> entity = (WrapDataEntity<T>) data;

            try {

                bindView(view, entity);
            } catch (AppException e) {
                LogUtils.e(TAG, e);
            }
        }

        return true;
    }

    /**
     * 绑定实体类，位置和数据源
     */
    public void setViewValue(View view, Object data, String textRepresentation, Object datalist, int position) {
        // The tags are set before binding so that bindView, and any listeners it installs, can
        // read R.id.position and R.id.datalist from the view.
        view.setTag(R.id.position, position);
        view.setTag(R.id.datalist, datalist);
        setViewValue(view, data, textRepresentation);
    }
}
