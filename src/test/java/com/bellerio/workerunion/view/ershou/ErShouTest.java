/*
 * Drives the second-hand listing pages end to end under Robolectric. Each test signs in against
 * the in-process server rule, seeds three listings through the add endpoint, and then opens the
 * list from the me tab of a freshly built MainActivity. List loads, detail fills and photo uploads
 * finish asynchronously, so every check polls through TestServer.await rather than asserting
 * straight away. Views are found by the text they show through TestServer.find, so clicks go to
 * the row or option whose label matches, not to a fixed position. settle must run before the list
 * rows are trusted, because the page loads its list twice.
 */
package com.bellerio.workerunion.view.ershou;

import static com.bellerio.workerunion.TestServer.find;
import static com.bellerio.workerunion.TestServer.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.TestServer;
import com.bellerio.workerunion.model.ershou.ErShouEntity;
import com.bellerio.workerunion.server.ApiServer;
import com.bellerio.workerunion.utils.database.SqlDataUtil;
import com.bellerio.workerunion.view.MainActivity;
import com.bellerio.workerunion.view.ershou.adapter.ErShouListAdapter;
import com.bellerio.workerunion.widget.SettingItem;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Second-hand listings: reached from the me tab, run against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ErShouTest {
    /**
     * JUnit builds a new test object for each test method, so every test gets its own TestServer
     * instance from this field.
     */
    @Rule
    public TestServer server = new TestServer();
    /**
     * Set by openErShou and read by awaitPage, click and shows, so those helpers only work after a
     * page has been opened.
     */
    private MainActivity activity;

    @Before
    public void signIn() {
        // Sign-in comes first because publish posts as the signed-in account; each seeded listing
        // carries this account's number, and the detail test reads it back.
        server.signIn("13600000001");
        // The database must be ready before openErShou polls its area cache.
        SqlDataUtil.initialization(RuntimeEnvironment.getApplication()); // as the login does
        // Two listings share the shown city's area code and differ in category and type; the third
        // uses another area code, so the filter can be checked from both sides.
        publish("水泥十袋", "BUILDING_MATERIALS", "SELL", "110100");
        publish("旧电钻", "OTHERS", "RECYCLE", "110100");
        publish("广州钢管", "BUILDING_MATERIALS", "SELL", "440100");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void listFiltersByCategoryWithinTheLocatedCity() throws Exception {
        // A concurrent list, so the request handler can append while the test thread reads.
        List<String> areas = new CopyOnWriteArrayList<>();                           // of each list request
        // ApiServer's private routes map is read by reflection to keep the existing page handler,
        // so the wrapper below can record the area parameter and still answer with the real data.
        java.lang.reflect.Field routes = ApiServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        ApiServer.Handler pages = ((Map<String, ApiServer.Handler>) routes.get(server.server)).get("entry/secondHandTrade/page");
        server.server.route("entry/secondHandTrade/page", call -> {
            // String.valueOf turns a missing area into the text "null", which the assertion
            // further down looks for.
            areas.add(String.valueOf(call.str("area")));
            return pages.handle(call);
        });
        ErShouFragment page = openErShou();
        ErShouListAdapter list = (ErShouListAdapter) ((RecyclerView) page.getView().findViewById(R.id.ershouList)).getAdapter();
        settle(list);
        assertEquals("北京", text(page.getView(), R.id.picker_city));                // the first list is the shown city's
        // The other city's listing must be missing from the first load, which shows that the first
        // request is already filtered by city.
        assertTrue(list.getData().stream().noneMatch(e -> "广州钢管".equals(e.getTitle())));
        assertFalse(areas.toString(), areas.contains("null"));                      // none without the city
        // Opens the category selector; click then finds the option by its label anywhere in the
        // activity window.
        page.getView().findViewById(R.id.selectLayout1).performClick();
        click("建筑材料"); // with the located city 北京: the Guangzhou listing stays out
        // Only the cement listing matches both filters: the drill has another category and the
        // steel pipe another area code, so exactly one row remains.
        TestServer.await(() -> list.getData().size() == 1 && "水泥十袋".equals(list.getData().get(0).getTitle()));
        assertEquals("建筑材料", text(page.getView(), R.id.selection_sort));
    }

    @Test
    public void detailShowsTheListingWithItsLabels() {
        ErShouFragment page = openErShou();
        RecyclerView rows = page.getView().findViewById(R.id.ershouList);
        settle((ErShouListAdapter) rows.getAdapter());
        clickRow(rows, "旧电钻");
        ErShouInfoFragment info = awaitPage(ErShouInfoFragment.class);
        // The detail page fills in after its own request, so the test waits on the title before it
        // reads the other labels.
        TestServer.await(() -> "旧电钻".equals(right(info.getView(), R.id.ershou_info_title)));
        // Category and type are shown as labels, not as the codes OTHERS and RECYCLE sent during
        // setup.
        assertEquals("其他", right(info.getView(), R.id.ershou_info_classify));
        assertEquals("回收", right(info.getView(), R.id.ershou_info_contact_1));
        assertEquals("13600000001", right(info.getView(), R.id.ershou_info_phone));
    }

    @Test
    public void publishNeedsATitleThenStoresTheListingWithItsPhoto() throws Exception {
        ErShouFragment list = openErShou();
        settle((ErShouListAdapter) ((RecyclerView) list.getView().findViewById(R.id.ershouList)).getAdapter());
        list.getView().findViewById(R.id.publishErShouBtn).performClick();
        ErShouPublishFragment page = awaitPage(ErShouPublishFragment.class);
        View form = page.getView();
        // Submitting the empty form must be refused with the title prompt.
        form.findViewById(R.id.ershou_publish_btn).performClick();
        TestServer.await(() -> shows("请输入标题"));

        input(form, R.id.ershou_publish_title, "二手搅拌机");
        input(form, R.id.ershou_publish_contact, "老李");
        input(form, R.id.ershou_publish_phone, "13600000002");
        // The area picker has two lists, a higher-level row and then a city within it, and both
        // rows are chosen by label.
        form.findViewById(R.id.ershou_publish_area).performClick();
        View areas = form.findViewById(R.id.selectView);
        clickRow(areas.findViewById(R.id.categoryList), "北京");
        clickRow(areas.findViewById(R.id.detailList), "北京");
        form.findViewById(R.id.ershou_publish_category).performClick();
        click("建筑材料");
        form.findViewById(R.id.ershou_publish_type).performClick();
        click("出售");
        ((EditText) form.findViewById(R.id.ershou_publish_info)).setText("八成新");
        // The photo: the add tile opens the album, whose result the page uploads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = form.findViewById(R.id.pickerPhoto).findViewById(R.id.photoPicker);
        // Row 0 of the photo picker is the add tile; clicking it starts the album screen, whose
        // static result callback the test then calls directly.
        row(photos, 0).itemView.performClick();
        File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        AlbumFile picked = new AlbumFile();
        picked.setPath(file.getPath());
        // The count before the pick, so the wait below detects exactly one new stored file.
        int stored = server.server.files.size();
        AlbumActivity.sResult.onAction(new ArrayList<>(Collections.singletonList(picked)));
        TestServer.await(() -> server.server.files.size() == stored + 1);
        TestServer.await(() -> photos.getAdapter().getItemCount() == 2); // the photo and the add tile

        form.findViewById(R.id.ershou_publish_btn).performClick();
        ErShouFragment back = awaitPage(ErShouFragment.class);
        ErShouListAdapter rows = (ErShouListAdapter) ((RecyclerView) back.getView().findViewById(R.id.ershouList)).getAdapter();
        // The new listing is expected as the first row of the refreshed list.
        TestServer.await(() -> !rows.getData().isEmpty() && "二手搅拌机".equals(rows.getData().get(0).getTitle()));
        ErShouEntity listing = rows.getData().get(0);
        assertEquals("110100", listing.getAreaCode()); // the list keeps its city, 北京
        assertEquals("BUILDING_MATERIALS", listing.getCategory());
        assertEquals("SELL", listing.getType());
        assertEquals(1, listing.getAttachments().length);
    }

    /**
     * SettingItem wraps its edit field, so the text goes into getEtValue rather than the item
     * itself.
     */
    private static void input(View form, int id, String value) {
        ((SettingItem) form.findViewById(id)).getEtValue().setText(value);
    }

    /** Clicks the row of the list that shows the given text. */
    private static void clickRow(View list, String label) {
        // A one-slot array lets the lambda hand back the view that find matched.
        View[] hit = new View[1];
        TestServer.await(() -> find(list, v -> v instanceof TextView && label.equals(((TextView) v).getText().toString()), hit) > 0);
        View v = hit[0];
        // Climbs from the matching TextView up to the direct child of the RecyclerView, so the
        // click lands on the whole row and not on the label inside it.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Waits for the first page: the page asks for it before and after it learns the city, the first answer is shown. */
    private static void settle(ErShouListAdapter list) {
        // Two or more rows mean a load has arrived; the extra 500 ms, polled through await, gives
        // the later request time to land so it cannot replace the rows during the assertions.
        TestServer.await(() -> list.getData().size() >= 2);
        long end = System.currentTimeMillis() + 500;
        TestServer.await(() -> System.currentTimeMillis() > end);
    }

    /**
     * Every listing gets the same contact number, the signed-in account's, and the same area name
     * and detail; only title, category, type and area code vary.
     */
    private void publish(String title, String category, String type, String areaCode) {
        send("POST", "entry/secondHandTrade/add", "{title:'" + title + "',contactPerson:'老李',contactPhone:'13600000001',areaCode:'"
                + areaCode + "',areaName:'城区',category:'" + category + "',type:'" + type + "',detail:'九成新'}");
    }

    private ErShouFragment openErShou() {
        // A new MainActivity is built on each call and kept in activity for the other helpers.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The work tab (the start page) caches the areas, so the list's city filter is set before its first load.
        TestServer.await(() -> !SqlDataUtil.getInstance().getAreasBySuperId("P").isEmpty());
        activity.findViewById(R.id.navigation_me).performClick();
        // The me page's item exists only once its fragment is shown, so the test waits for it
        // before clicking.
        TestServer.await(() -> activity.findViewById(R.id.mine_other_item_ershou) != null);
        activity.findViewById(R.id.mine_other_item_ershou).performClick();
        return awaitPage(ErShouFragment.class);
    }

    private <T extends Fragment> T awaitPage(Class<T> type) {
        return TestServer.awaitPage(activity, type);
    }

    private void send(String method, String path, String json) {
        // Fails the test unless the response text contains 00000.
        assertTrue(server.send(method, path, json).toString().contains("00000"));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Detail rows are composite items, and their value sits in the item_right_text child.
     */
    private static String right(View root, int id) {
        return text(root.findViewById(id), R.id.item_right_text);
    }

    /** Clicks the shown view whose text is the given one. */
    private void click(String label) {
        View[] hit = new View[1];
        // Searches the activity window's decor view, so the selector options must be drawn inside
        // that window.
        TestServer.await(() -> find(activity.getWindow().getDecorView(), v -> v instanceof TextView && label.equals(((TextView) v).getText().toString()), hit) > 0);
        hit[0].performClick();
    }

    private boolean shows(String label) {
        // Uses contains, so a prompt is found even inside a longer message.
        return find(activity.getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().contains(label), new View[1]) > 0;
    }
}
