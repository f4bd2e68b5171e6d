/*
 * Spinner adapter over provinces. The closed spinner shows a row from row_item_spinner_city with
 * the name in black. The drop-down list reuses the view from the base ArrayAdapter and sets the
 * name in bold black text.
 */
package app.handlers;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.helpers.AppUtils;

import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Models.GetProvinceCity.Province;
import ir.aldanix.Stylist.R;

import java.util.ArrayList;

public class ProvinceSpinnerAdapter extends ArrayAdapter<Province> {

	public BaseActivity activity;
	public ArrayList<Province> provinces;

	public ProvinceSpinnerAdapter(BaseActivity activity, ArrayList<Province> provinces) {
		super(activity, R.layout.row_item_spinner_city, provinces);
		this.activity = activity;
		this.provinces = provinces;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// Takes the row from ArrayAdapter.getView, so the row must be a TextView for the cast; the
		// null check makes a fresh TextView instead.
		TextView txtProvince = (TextView) super.getView(position, convertView, parent);
		if (txtProvince == null)
			txtProvince = new TextView(activity);
		txtProvince.setTextColor(Color.BLACK);
		txtProvince.setText(provinces.get(position).getProvinceName());
		txtProvince.setTypeface(AppUtils.getBoldFont());
		return txtProvince;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			// Inflating with a null parent means the row root's layout params are not applied.
			view = inflater.inflate(R.layout.row_item_spinner_city, null);
		}
		// The row layout must contain a TextView with id text1; a recycled row only has its text
		// and colour reset.
		TextView txtProvince = (TextView) view.findViewById(R.id.text1);
		txtProvince.setTextColor(Color.BLACK);
		txtProvince.setText(provinces.get(position).getProvinceName());
		return view;
	}

}
