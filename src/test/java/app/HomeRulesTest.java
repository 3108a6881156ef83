/*
 * Robolectric tests on the home dashboard: each signs a user in through a fresh AppRun, finds
 * HomeFragment by its tag, and checks which sections are visible. Some tests drive the fragment
 * directly, through setCourses and showUpcomingLive, or through its binding's views cast to their
 * real types. The slide test builds SliderModel objects from JSON with Gson and binds each one to
 * a new SliderAdapter holder. It then clicks the holder and records the intent that the click
 * started, so every kind of slide maps to one recorded result. The row helper binds a category
 * holder on demand, so a row's visibility can be read without scrolling.
 */
package app;

import static app.AppRun.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CurrentAffairsActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TestPassActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.SliderModel;
import com.appx.core.model.UpcomingLiveModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.binding.CardSliderBinding;
import app.config.AppSession;
import app.ui.CourseCategoryAdapter4;
import app.ui.SliderAdapter;
import app.ui2.HomeFragment;

/** The home dashboard (HomeFragment): which sections show (by the settings and by empty lists), and the screen each kind of slide opens (SliderAdapter). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class HomeRulesTest {

    /**
     * Holds the current test's AppRun; it is created before each test and stopped after it.
     */
    private AppRun run;

    @Before
    public void startServer() throws Exception {
        // A new AppRun per test gives each test its own server and sign-in state.
        run = new AppRun();
    }

    @After
    public void stopServer() {
        // Stopped after every test, whether it passed or not.
        run.stop();
    }

    @Test
    public void aCategoryRowWithoutCoursesAndAnEmptyLiveListAreHidden() throws Exception {
        MainActivity main = run.signIn("9000000025");
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // The binding's fields are cast to RecyclerView: leftContainer holds the category rows,
        // and iconView holds the live classes.
        RecyclerView rows = (RecyclerView) home.binding.leftContainer;
        RecyclerView live = (RecyclerView) home.binding.iconView;
        assertEquals(View.VISIBLE, live.getVisibility());

        // the SSC courses only: the SSC row stays, the Banking row (no course left) is hidden; a course without an
        // exam category joins no row
        List<CourseModel> ssc = new ArrayList<>();
        // The course list is taken from the rows' adapter, and only the courses whose exam
        // category equals SSC are kept.
        for (CourseModel course : ((CourseCategoryAdapter4) rows.getAdapter()).courses) {
            if ("SSC".equals(course.getExamCategory())) {
                ssc.add(course);
            }
        }
        // A course parsed from only an id has no exam category, so it must join no row.
        ssc.add(new Gson().fromJson("{\"id\":\"990\"}", CourseModel.class));
        home.setCourses(ssc);
        settle();
        // row binds a fresh holder for the given position, so its mainLayout visibility reflects
        // setCourses even if that row is not on screen.
        assertEquals(View.VISIBLE, row(rows, 0).mainLayout.getVisibility());
        assertEquals(View.GONE, row(rows, 1).mainLayout.getVisibility());

        // no live and no upcoming class: the live list and its title are hidden
        home.showUpcomingLive(new Gson().fromJson("{\"live\":[],\"upcoming\":[]}", UpcomingLiveModel.class));
        assertEquals(View.GONE, live.getVisibility());
        assertEquals(View.GONE, home.binding.priceText.getVisibility());
    }

    @Test
    public void theCardSliderSettingShowsTheCardSliderInPlaceOfTheImageSlider() throws Exception {
        MainActivity main = run.signIn("9000000027");
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        assertEquals(View.VISIBLE, ((SliderView) home.binding.secondaryButton).getVisibility());
        assertEquals(View.GONE, ((CardSliderBinding) home.binding.contentView).getRoot().getVisibility());

        // the configuration's CARD_SLIDER on, as the server would send it; the next home screen reads it
        AppSession.saveConfiguration("{\"basic\":{\"CARD_SLIDER\":\"1\"}}");
        // Reopening the home from the bottom navigation builds a new HomeFragment, which reads the
        // saved CARD_SLIDER value; the fragment is therefore looked up again.
        main.openBottomNavHome(((BottomNavigationView) main.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.navigation_home));
        settle();
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        assertEquals(View.GONE, ((SliderView) home.binding.secondaryButton).getVisibility());
        CardSliderBinding cards = (CardSliderBinding) home.binding.contentView;
        assertEquals(View.VISIBLE, cards.getRoot().getVisibility());
        // every slide of the server's data
        assertEquals(com.google.gson.JsonParser.parseString(java.nio.file.Files.readString(java.nio.file.Paths.get("stubs/server/sample-data.json")))
                .getAsJsonObject().getAsJsonArray("sliders").size(), cards.cardSlider.getAdapter().getItemCount());
    }

    @Test
    public void eachKindOfSlideOpensItsScreen() throws Exception {
        MainActivity main = run.signIn("9000000026");
        // Gson's fromJson reads these single-quoted strings leniently; each entry is one slide
        // kind, and some kinds appear with different item ids or urls.
        String[] slides = {
                "{typeflag:'1', itemid:'101'}", "{typeflag:'2', itemid:'201'}", "{typeflag:'3', url:'https://youtu.be/x'}",
                "{typeflag:'4'}", "{typeflag:'5', url:'https://example.org/page'}", "{typeflag:'5', url:'https://www.amazon.in/b'}",
                "{typeflag:'6', specialClass:{fileLink:'file/601', title:'Special'}}", "{typeflag:'7', itemid:'301'}",
                "{typeflag:'8', tileType:'CURRENT_AFFAIRS'}", "{typeflag:'10'}", "{typeflag:'11'}", "{typeflag:'20', itemid:'0'}",
                "{typeflag:'20', itemid:'5'}", "{typeflag:'25'}", "{typeflag:'5', url:''}", "{typeflag:'9'}", "{typeflag:''}"};
        List<SliderModel> models = new ArrayList<>();
        for (String slide : slides) {
            models.add(new Gson().fromJson(slide, SliderModel.class));
        }
        // The adapter is built over all the models; each loop pass below binds one position.
        SliderAdapter adapter = new SliderAdapter(main, models, false);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            // A new holder is created for each slide, so no click listener from an earlier binding
            // remains.
            SliderAdapter.SliderViewHolder holder = (SliderAdapter.SliderViewHolder) adapter.onCreateViewHolder(new FrameLayout(main));
            adapter.onBindViewHolder(holder, i);
            holder.rootView.performClick();
            // getNextStartedActivity removes and returns the next started intent, or null, so each
            // click's result is read on its own.
            Intent intent = shadowOf(main).getNextStartedActivity();
            // The recorded entry is null when nothing started; for an implicit intent it is the
            // action plus data; otherwise it is the class name, with onlyBook added when that
            // extra is present.
            opened.add(intent == null ? null : intent.getComponent() == null ? intent.getAction() + " " + intent.getDataString()
                    : intent.getComponent().getClassName() + (intent.hasExtra("onlyBook") ? " onlyBook" : ""));
        }
        // The last three slides start nothing: a type 5 slide with an empty url, type 9, and an
        // empty type.
        assertEquals(Arrays.asList(
                name(SliderCourseActivity.class), name(SliderTestSeriesActivity.class), name(YoutubePlayer2Activity.class),
                name(CourseActivity.class), name(WebViewActivity.class), "android.intent.action.VIEW https://www.amazon.in/b",
                name(ExoLiveActivity.class), name(FolderNewCourseDetailActivity.class), name(CurrentAffairsActivity.class),
                name(StudyMaterialActivity.class), name(PDFNotesDynamicActivity.class), name(StudyMaterialActivity.class) + " onlyBook",
                name(StoreActivity.class), name(TestPassActivity.class), null, null, null), opened);
        // The empty-url slide shows the Empty Url toast instead of starting an activity.
        assertEquals("Empty Url", ShadowToast.getTextOfLatestToast());
    }

    /** The home dashboard's category row at {@code position}, bound by its adapter. */
    private static CourseCategoryAdapter4.CategoryHolder row(RecyclerView rows, int position) {
        CourseCategoryAdapter4 adapter = (CourseCategoryAdapter4) rows.getAdapter();
        // View type 0 is passed to get a category holder, and binding it by hand gives its state
        // without laying out the list.
        CourseCategoryAdapter4.CategoryHolder holder = (CourseCategoryAdapter4.CategoryHolder) adapter.onCreateViewHolder(rows, 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private static String name(Class<?> activity) {
        // Returns the full class name, which matches the string that getClassName records for a
        // started component.
        return activity.getName();
    }

    @Test
    public void aFreeCourseShowsNoPriceButItsFreeButtonOnTheHomeCardAndTheFolderRow() throws Exception {
        MainActivity main = run.signIn("9000000028");
        settle();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // the SSC row's second card: the free course (price -10)
        View card = ((CourseCategoryAdapter4.CategoryHolder) ((RecyclerView) home.binding.leftContainer).findViewHolderForAdapterPosition(0)).courses.getChildAt(1);
        assertEquals("SSC Free Starter", ((TextView) card.findViewById(R.id.course_name)).getText().toString());
        assertFalse(card.findViewById(R.id.price).isShown());
        // A free card hides its price and shows the button named upcoming_button in its place.
        assertTrue(card.findViewById(R.id.upcoming_button).isShown());

        // the free folder courses: the free course's row has no price either, and its free button enrols
        AppRun.tapSlide(main, "Free folder courses");
        MainActivity folders = AppRun.next(main, MainActivity.class);
        // The folder row is the parent of the view that shows the course title.
        View row = (View) AppRun.withText(folders.getWindow().getDecorView(), "Railway Free Folder Course").getParent();
        assertFalse(row.findViewById(R.id.price_text).isShown());
        row.findViewById(R.id.custom_price_button).performClick();
        settle();
        // The log must contain this exact line, a POST to purchase/free with its four parameter
        // names, which shows the free button enrolled the user.
        assertTrue(run.server.log().toString(), run.server.log().contains("POST purchase/free [itemid, itemtype, coupon, userid]"));
    }
}
