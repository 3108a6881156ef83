/*
 * Current affairs host: onCreate only hands a new CurrentAffairsFragment and the saved state to
 * FragmentScreenActivity.showWithExtras, while the raw maps, the key counter and the pop-up lists
 * are public fields.
 */
package com.appx.core.activity;

import com.appx.core.model.PopUpModel;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CurrentAffairsActivity extends FragmentScreenActivity {
    public Map imageMap;
    public Map itemIdMap;
    public int nextKey;
    public List popUpItems;
    public ArrayList<PopUpModel> popUpModels;
    public Map titleMap;
    public Map typeMap;
    public Map urlMap;


    // Shows app.ui2.CurrentAffairsFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showWithExtras(new app.ui2.CurrentAffairsFragment(), savedInstanceState);
    }
}
