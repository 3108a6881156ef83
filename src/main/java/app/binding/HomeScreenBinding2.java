/*
 * Holds references to the home screen's views: course lists, numbered section layouts with their
 * titles and lists, cards, the image slider, the tab bar, the action button and the nested section
 * bindings. The constructor only stores what it is given. It then points four more fields at views
 * it already holds, so welcomeText, titleLabel, label2 and header refer to the same objects as
 * firstText, sectionTwoTitle, sectionFourTitle and topSection. The root LinearLayout argument is
 * not stored.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import ui.ButtonBinding;
import tabs.TabsBinding;

public final class HomeScreenBinding2 {
  public final LinearLayout layoutHome;

  public final RecyclerView myCoursesList;

  /**
   * A nested binding rather than a view: the top section's own views are reached through it, and
   * header refers to the same object.
   */
  public final TopSectionBinding topSection;

  public final FrameLayout frame;

  public final LinearLayout sectionOneLayout;

  public final RecyclerView sectionOneList;

  public final LinearLayout sectionTwoLayout;

  public final RecyclerView sectionTwoList;

  public final TextView sectionTwoTitle;

  public final LinearLayout sectionThreeLayout;

  public final RecyclerView sectionThreeList;

  public final LinearLayout sectionFourLayout;

  public final RecyclerView sectionFourList;

  public final TextView sectionFourTitle;

  public final LinearLayout sectionFiveLayout;

  public final TextView sectionFiveTitle;

  public final ImageView image;

  /**
   * A nested binding like listSection, sliderSection and bottomSection; each one groups the views
   * of a single section.
   */
  public final MiddleSectionBinding middleSection;

  public final RelativeLayout relNoInternet;

  public final CardView firstCard;

  public final LinearLayout cardLayout;

  public final RecyclerView cardList;

  public final ListSectionBinding listSection;

  public final CardView secondCard;

  public final TextView firstText;

  public final TextView secondText;

  public final SliderView sliderView;

  public final LinearLayout sliderLayout;

  public final SliderSectionBinding sliderSection;

  public final TabsBinding tabBar;

  /**
   * Comes from the ui package, and tabBar from the tabs package, not from app.binding.
   */
  public final ButtonBinding actionButton;

  public final RecyclerView trendingCoursesList;

  public final BottomSectionBinding bottomSection;

  public final TextView bottomText;

  /**
   * No argument is checked for null, so a null passed in is stored as it is and fails only when
   * that field is used.
   */
  public HomeScreenBinding2(LinearLayout rootView, LinearLayout layoutHome,
      RecyclerView myCoursesList, TopSectionBinding topSection, FrameLayout frame,
      LinearLayout sectionOneLayout, RecyclerView sectionOneList, LinearLayout sectionTwoLayout,
      RecyclerView sectionTwoList, TextView sectionTwoTitle, LinearLayout sectionThreeLayout,
      RecyclerView sectionThreeList, LinearLayout sectionFourLayout, RecyclerView sectionFourList,
      TextView sectionFourTitle, LinearLayout sectionFiveLayout, TextView sectionFiveTitle,
      ImageView image, MiddleSectionBinding middleSection, RelativeLayout relNoInternet,
      CardView firstCard, LinearLayout cardLayout, RecyclerView cardList,
      ListSectionBinding listSection, CardView secondCard, TextView firstText,
      TextView secondText, SliderView sliderView, LinearLayout sliderLayout,
      SliderSectionBinding sliderSection, TabsBinding tabBar, ButtonBinding actionButton,
      RecyclerView trendingCoursesList, BottomSectionBinding bottomSection,
      TextView bottomText) {
    this.layoutHome = layoutHome;
    this.myCoursesList = myCoursesList;
    this.topSection = topSection;
    this.frame = frame;
    this.sectionOneLayout = sectionOneLayout;
    this.sectionOneList = sectionOneList;
    this.sectionTwoLayout = sectionTwoLayout;
    this.sectionTwoList = sectionTwoList;
    this.sectionTwoTitle = sectionTwoTitle;
    this.sectionThreeLayout = sectionThreeLayout;
    this.sectionThreeList = sectionThreeList;
    this.sectionFourLayout = sectionFourLayout;
    this.sectionFourList = sectionFourList;
    this.sectionFourTitle = sectionFourTitle;
    this.sectionFiveLayout = sectionFiveLayout;
    this.sectionFiveTitle = sectionFiveTitle;
    this.image = image;
    this.middleSection = middleSection;
    this.relNoInternet = relNoInternet;
    this.firstCard = firstCard;
    this.cardLayout = cardLayout;
    this.cardList = cardList;
    this.listSection = listSection;
    this.secondCard = secondCard;
    this.firstText = firstText;
    this.secondText = secondText;
    this.sliderView = sliderView;
    this.sliderLayout = sliderLayout;
    this.sliderSection = sliderSection;
    this.tabBar = tabBar;
    this.actionButton = actionButton;
    this.trendingCoursesList = trendingCoursesList;
    this.bottomSection = bottomSection;
    this.bottomText = bottomText;
    // The aliases are assigned from the parameters, not from the fields, yet they match because
    // each field was set from the same parameter just above. If one assignment changes without its
    // alias, the two names point at different views.
    this.welcomeText = firstText;
    this.titleLabel = sectionTwoTitle;
    this.label2 = sectionFourTitle;
    this.header = topSection;
  }

  /**
   * The same views under the names the home screen's listeners read them by: the greeting, the
   * titles of the two course sections and the top section.
   */
  public final TextView welcomeText;
  public final TextView titleLabel;
  public final TextView label2;
  public final TopSectionBinding header;
}
