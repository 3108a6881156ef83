/*
 * Copies the string at the selected spinner position of the given list into the broker model's
 * broker name. A cleared selection leaves the model unchanged.
 */
package app.ui2;

import com.appx.core.model.BrokerBodyModel;

public final class BrokerSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {
	public final BrokerBodyModel model;
	public final java.util.List list;
	public BrokerSpinnerListener(BrokerBodyModel model, java.util.List list)
	{
		this.model = model;
		this.list = list;
	}

	@Override
	public final void onItemSelected(android.widget.AdapterView adapterView, android.view.View view, int position, long id)
	{
		model.setBrokerName(((String) (list.get(position))));
	}

	@Override
	public final void onNothingSelected(android.widget.AdapterView adapterView)
	{
	}
}
