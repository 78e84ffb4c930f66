/*
 * Drives the ticket list as a user against a local HTTP server that answers from a JSON file per
 * token, with the logged-in token choosing the answer set. Each test opens the list from the
 * launcher's row, then waits with awaitRows until both the row count and an idle refresh layout
 * hold. The tests cover the first page, the empty view, status tabs, paging, failed requests,
 * opening a row and cancelling requests on destroy.
 */
package com.lormezo.customized.activity.find;

import static com.lormezo.customized.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lormezo.customized.R;
import com.lormezo.customized.result.MyActivitysResult.ListBean;
import com.scwang.smart.refresh.footer.classics.R.id;
import com.scwang.smart.refresh.footer.classics.R.string;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.disposables.Disposable;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.List;

import server.MyActivitysServer;

@RunWith(RobolectricTestRunner.class)
public class MyActivitysActivityTest {

    private HttpServer server;
    private ActivityController<MyActivitysActivity> controller;
    private RecyclerView list;
    private SmartRefreshLayout refresh;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back for the base URL.
        server = MyActivitysServer.start(0, "stubs/server/tickets.json");
        System.setProperty("service.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/timeKnowledge/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Cleared so a later test class does not reach a stopped server.
        System.clearProperty("service.baseUrl");
    }

    private void open(String token) throws Exception {
        login(token);
        // The list is opened with the intent that the settings screen's row starts, not built
        // directly, so the row's wiring is part of every test.
        controller = Robolectric.buildActivity(MyActivitysActivity.class, tap(launch(), R.id.ll_my_activitys)).setup();
        list = controller.get().findViewById(R.id.rv_activity);
        refresh = controller.get().findViewById(R.id.smartrefreshlayout);
    }

    @SuppressWarnings("unchecked")
    private List<ListBean> rows() {
        return ((BaseQuickAdapter<ListBean, ?>) list.getAdapter()).getData();
    }

    private void awaitRows(int count) throws InterruptedException {
        // Checking the refresh state too keeps assertions from running while a load that leaves
        // the count unchanged is still in flight.
        await(() -> rows().size() == count && refresh.getState() == RefreshState.None);
    }

    private void tapTab(int position) {
        // The tab strip's first child holds one view per tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) controller.get().findViewById(R.id.tab_slid)).getChildAt(0);
        tabs.getChildAt(position).performClick();
    }

    /** The footer says there is no more data once paging has ended. */
    private boolean pagingEnded() {
        return texts(refresh.getRefreshFooter().getView().findViewById(id.srl_classics_title))
                .equals("|" + controller.get().getString(string.srl_footer_nothing));
    }

    @Test
    public void opensOnPageOneOfTheUsersTickets() throws Exception {
        open("demo-token");
        awaitRows(10);

        assertEquals("|小林|待参与|读书会|12-11 14:00开始|文三路1号|合计： ￥16.0|查看", texts(list.getChildAt(0)));
    }

    @Test
    public void showsTheEmptyViewWithoutTickets() throws Exception {
        open("empty-token");
        await(() -> texts(list).equals("|暂无活动"));
    }

    @Test
    public void tabsAskForTheirStatusFromPageOne() throws Exception {
        open("demo-token");
        awaitRows(10);

        tapTab(2);
        awaitRows(2);
        assertTrue(texts(list.getChildAt(0)).contains("|已签到|"));
        assertEquals("6", rows().get(1).getPayStatus());

        tapTab(1);
        awaitRows(10);
        assertEquals("3", rows().get(9).getPayStatus());
        assertTrue("a full page that holds every match ends paging", pagingEnded());

        tapTab(0);
        await(() -> !pagingEnded());
    }

    @Test
    public void loadMoreAppendsUntilAShortPageAndRefreshStartsOver() throws Exception {
        open("demo-token");
        awaitRows(10);

        assertTrue(refresh.autoLoadMore());
        // The second page holds two rows, fewer than a page of ten, so paging ends.
        awaitRows(12);
        assertEquals("开放麦", rows().get(11).getTitle());
        assertTrue(pagingEnded());

        assertTrue(refresh.autoRefresh());
        awaitRows(10);
        // Refreshing goes back to page one and reopens paging.
        assertFalse(pagingEnded());
    }

    @Test
    public void aFailedRequestEndsTheRefreshAndAFailedPageIsAskedForAgain() throws Exception {
        open("demo-token");
        awaitRows(10);

        login("unknown-token");
        assertTrue(refresh.autoLoadMore());
        // Rows stay at ten and the layout returns to idle, so the failed load neither adds rows
        // nor hangs.
        awaitRows(10);
        login("demo-token");
        assertTrue(refresh.autoLoadMore());
        // Reaching twelve shows the failed page two was requested again rather than skipped.
        awaitRows(12);

        login("unknown-token");
        assertTrue(refresh.autoRefresh());
        // A failed refresh keeps the rows already shown.
        awaitRows(12);

        server.stop(0);
        // With the server stopped, the request fails at connection, with the same result.
        assertTrue(refresh.autoRefresh());
        awaitRows(12);
    }

    @Test
    public void examineOpensTheRowsTicket() throws Exception {
        open("demo-token");
        awaitRows(10);

        list.getChildAt(0).findViewById(R.id.tv_examine).performClick();
        Activity ticket = start(shadowOf(controller.get()).getNextStartedActivity());
        assertEquals("|读书会", texts(ticket.findViewById(R.id.tv_title)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void leavingCancelsTheRequests() throws Exception {
        // This socket is never read or answered, so a request to it stays pending.
        try (ServerSocket silent = new ServerSocket(0)) {
            System.setProperty("service.baseUrl", "http://127.0.0.1:" + silent.getLocalPort() + "/");
            open("demo-token");
            Field field = MyActivitysActivity.class.getDeclaredField("disposables");
            field.setAccessible(true);
            // Reads the screen's private list of pending requests; the first is the one that
            // opening the screen issued.
            Disposable request = ((List<Disposable>) field.get(controller.get())).get(0);
            assertFalse(request.isDisposed());

            controller.pause().stop().destroy();
            assertTrue(request.isDisposed());
        }
    }
}
