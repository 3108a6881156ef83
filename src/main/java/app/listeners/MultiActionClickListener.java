/*
 * Provides one click handler shared by several unrelated screens. The int given to the constructor
 * selects what onClick does, and the two Object fields are cast to the types that branch expects.
 * Their order differs per branch: flag 4 expects the model first and the adapter second, while
 * flag 1 expects the adapter first. Objects that don't match the flag fail with ClassCastException
 * on click, not at construction. Flag 3, like any value not listed, runs the default branch, which
 * opens a test's solutions PDF.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.appx.core.activity.AddDoubtActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.FolderCourseChatRoomModel;
import com.appx.core.model.IndexesModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.Tile;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qumfjx.qqfzms.R;

import java.util.Objects;

import app.ui.CategoryAdapter;
import app.ui.FolderCourseChatRoomAdapter;
import app.ui.FolderCoursesAdapter;
import app.ui.HomeGridAdapter;
import app.ui.IndexesAdapter;
import app.ui2.CourseDetailFragment;
import app.ui2.TestResultHolder;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * First constructor argument; its type depends on flag.
     */
    public final Object target;
    /**
     * Second constructor argument; its type also depends on flag.
     */
    public final Object flagObj;
    /**
     * Selects the branch onClick runs; fixed for the life of the listener.
     */
    public final int flag;

    /**
     * Arguments are stored as given; nothing is checked until a click.
     */
    public MultiActionClickListener(Object obj, Object obj2, int i) {
        this.flag = i;
        this.target = obj;
        this.flagObj = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.flag) {
            // Dismisses the dialog first, then either asks for storage permission or opens an
            // image picker. After a permission request this branch returns without opening the
            // picker.
            case 0:
                Dialog dialog = (Dialog) this.target;
                AddDoubtActivity addDoubtActivity = (AddDoubtActivity) this.flagObj;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(addDoubtActivity, "this$0");
                dialog.dismiss();
                if (!AppUtils.hasStoragePermission(addDoubtActivity)) {
                    androidx.activity.result.ActivityResultLauncher<String> cVar = addDoubtActivity.storagePermission;
                    if (cVar != null) {
                        AppUtils.requestStoragePermission(cVar);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("storagePermission");
                        throw null;
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.PICK");
                    androidx.activity.result.ActivityResultLauncher<Intent> cVar2 = addDoubtActivity.galleryLauncher;
                    if (cVar2 != null) {
                        cVar2.launch(Intent.createChooser(intent, AppUtils.getStringResource(R.string.select_image)));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                        throw null;
                    }
                }
            case 1:
                FolderCoursesAdapter folderCoursesAdapter = (FolderCoursesAdapter) this.target;
                CourseModel courseModel = (CourseModel) this.flagObj;
                Intrinsics.checkNotNullParameter(folderCoursesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$folder");
                folderCoursesAdapter.listener.onFolderClick(courseModel);
                return;
            // The room model gets a plain non-null check, so a null model throws before
            // onRoomClick is reached.
            case 2:
                FolderCourseChatRoomAdapter folderCourseChatRoomAdapter = (FolderCourseChatRoomAdapter) this.target;
                FolderCourseChatRoomModel folderCourseChatRoomModel = (FolderCourseChatRoomModel) this.flagObj;
                Intrinsics.checkNotNullParameter(folderCourseChatRoomAdapter, "this$0");
                FolderCourseChatRoomAdapter.RoomSelectListener roomClickListener = folderCourseChatRoomAdapter.listener;
                Intrinsics.checkNotNull(folderCourseChatRoomModel);
                roomClickListener.onRoomClick(folderCourseChatRoomModel);
                return;
            case 4:
                IndexesModel indexesModel = (IndexesModel) this.target;
                IndexesAdapter indexesAdapter = (IndexesAdapter) this.flagObj;
                Intrinsics.checkNotNullParameter(indexesModel, "$indexes");
                Intrinsics.checkNotNullParameter(indexesAdapter, "this$0");
                // The id string picks the callback: "2", "3" and "4" call the three listener
                // methods, and any other id does nothing. A null id throws NullPointerException
                // from the string switch.
                switch (indexesModel.getId()) {
                    case "2":
                        indexesAdapter.listener.onIndexSelected();
                        break;
                    case "3":
                        indexesAdapter.listener.onIndexDetailsOpened();
                        break;
                    case "4":
                        indexesAdapter.listener.onIndexListUpdated();
                        break;
                    default:
                        break;
                }
                return;
            // No null checks here; the id comes from the category currently bound to the holder.
            case 5:
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.target;
                CategoryAdapter.CategoryHolder categoryHolder = (CategoryAdapter.CategoryHolder) this.flagObj;
                categoryAdapter.listener.selectCategory(categoryHolder.category.getId());
                return;
            case 6:
                HomeGridAdapter homeGridAdapter = (HomeGridAdapter) this.target;
                Tile tile = (Tile) this.flagObj;
                Intrinsics.checkNotNullParameter(homeGridAdapter, "this$0");
                Intrinsics.checkNotNullParameter(tile, "$item");
                homeGridAdapter.listener.onTileClick(tile);
                return;
            case 7:
                CourseDetailFragment courseDetailFragment = (CourseDetailFragment) this.target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.flagObj;
                Objects.requireNonNull(courseDetailFragment);
                bottomSheetDialog.dismiss();
                // studyMaterialSelected is reset to 0 before proceedToPayment, so payment runs
                // with that value after the bottom sheet is closed.
                courseDetailFragment.studyMaterialSelected = 0;
                courseDetailFragment.proceedToPayment();
                return;
            default:
                TestResultHolder testResultHolder = (TestResultHolder) this.target;
                TestTitleModel testTitleModel = (TestTitleModel) this.flagObj;
                Objects.requireNonNull(testResultHolder);
                // The viewer receives title, url and save_flag extras read from the test title
                // model and is started through the holder.
                Intent intent2 = new Intent(testResultHolder.activity, PdfViewerActivity.class);
                intent2.putExtra("title", testTitleModel.getTitle());
                intent2.putExtra("url", testTitleModel.getTestSolutionsPdf());
                intent2.putExtra("save_flag", testTitleModel.getSaveFlag());
                testResultHolder.startActivity(intent2);
                return;
        }
    }
}
