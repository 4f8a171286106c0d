package com.velretro.who.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.velretro.who.R;
import com.velretro.who.database.DataBaseManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Grid of image names, each resolved to a drawable resource. Images recorded as solved for this
 * category and level get a tick.
 */
public class GridViewAdapterFilmLevel1 extends BaseAdapter {

	private ArrayList<String> imagesDetailsArrayList;
	private Activity activity;
	private DisplayImageOptions options;
	private int category, level;

	public GridViewAdapterFilmLevel1(Activity activity, ArrayList<String> imagesDetailsArrayList, int category, int level) {
		this.imagesDetailsArrayList = imagesDetailsArrayList;
		this.activity = activity;
		this.category = category;
		this.level = level;
		// RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel.
		options = new DisplayImageOptions.Builder()
				.considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new SimpleBitmapDisplayer()).build();
	}

	@Override
	public int getCount() {
		return imagesDetailsArrayList.size();

	}

	@Override
	public Object getItem(int position) {
		// Items are looked up by position in imagesDetailsArrayList, so getItem and getItemId are
		// not used for them.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = activity.getLayoutInflater();

		ViewHolder holder;
		if (convertView == null) {
			/**create a new view*/
			convertView = inflater.inflate(R.layout.grid_item_layout, parent, false);
			holder = new ViewHolder(convertView);

			/**set the view holder object as view tag*/
			convertView.setTag(holder);
		} else {
			/**else, reuse the view*/
			holder = (ViewHolder) convertView.getTag();
		}

		/**get image name*/
		String mDrawableName = imagesDetailsArrayList.get(position);
		Resources res = convertView.getResources();

		/**get drawable resource id from image name*/
		int resID = res.getIdentifier(mDrawableName, "drawable", activity.getPackageName());

		// getIdentifier returns 0 when no drawable has that name. Then the else branch loads no URI,
		// which clears a recycled cell's picture, and logs the name.
		if (resID != 0) {
			ImageLoader imageLoader = ImageLoader.getInstance();
			imageLoader.displayImage("drawable://" + resID, holder.ivCharacter, options);
		} else {
			ImageLoader imageLoader = ImageLoader.getInstance();
			imageLoader.displayImage(null, holder.ivCharacter, options);
			Timber.e("Resource with name - ".concat(mDrawableName).concat(" not found at position - ")
					.concat(String.valueOf(position)));
			Timber.w("Resource with name - ".concat(mDrawableName).concat(" not found at position - ")
					.concat(String.valueOf(position)));
		}

		DataBaseManager databaseManager
				= DataBaseManager.getInstance(activity);
		// The database is queried on every getView call for this category and level.
		ArrayList<Integer> id_list = databaseManager.getImageID(category, level);
		// When the list is null or empty, the tick's visibility is left as it was on this view.
		if (id_list != null && !id_list.isEmpty()) {
			// The stored IDs are compared with grid positions, so they must be positions in
			// imagesDetailsArrayList.
			if (id_list.contains(position)) {
				holder.ivTick.setVisibility(View.VISIBLE);

			} else {
				holder.ivTick.setVisibility(View.INVISIBLE);
			}
		}
		return convertView;
	}

	/**
	 * The view holder design pattern prevents using findViewById()
	 * repeatedly in the getView() method of the adapter.
	 * <p>
	 * ViewHolder pattern, you get an expensive findViewById() operation
	 * executed only when a View is inflated.
	 */
	public static class ViewHolder {

		/**
		 * grid view image item and its solved tick
		 */
		public ImageView ivCharacter, ivTick;

		/**
		 * View holder constructor
		 */
		public ViewHolder(View view) {
			ivCharacter = view.findViewById(R.id.grid_view_image_item);
			ivTick = view.findViewById(R.id.grid_view_tick_image);
		}
	}
}
