/*
 * Drives PagingHelper against an in-process HttpServer bound to a free loopback port. The server
 * parses each form post, records its pageindex/pagesize/shop triple, and answers with the
 * comma-joined row numbers of that page out of five rows. With a page size of 2, the pages come
 * back as 0,1 then 2,3 then 4. The test's converter splits that text into the page list, and the
 * listener appends one entry per callback to events. waitForEvents keeps idling the main looper
 * and polling until the expected number of events has arrived, then the events and the recorded
 * posts are compared in order.
 */
package my.function_library.HelperClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Pages five rows from a small server on this machine that answers pagesize/pageindex posts.
 */
@RunWith(RobolectricTestRunner.class)
public class PagingHelperTest {
    private HttpServer server;
    /**
     * Written from the server's handler thread and read by the test thread, so additions are
     * synchronized on the list.
     */
    private final List<String> posts = new ArrayList<>();
    private final List<String> events = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port; the test reads it back from getAddress when
        // it builds the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/rows", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            HashMap<String, String> form = new HashMap<>();
            for (String pair : body.split("&")) {
                // Splitting with limit 2 keeps any '=' inside the value, and a key without a value
                // maps to an empty string.
                String[] kv = pair.split("=", 2);
                form.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            synchronized (posts) {
                posts.add(form.get("pageindex") + "/" + form.get("pagesize") + "/" + form.get("shop"));
            }
            int size = Integer.parseInt(form.get("pagesize"));
            // pageindex counts from 1: with pagesize 2, page 3 starts at row 4, and the bound of 5
            // cuts that page to a single row.
            int from = (Integer.parseInt(form.get("pageindex")) - 1) * size;
            StringBuilder rows = new StringBuilder();
            for (int i = from; i < Math.min(from + size, 5); i++) {
                rows.append(rows.length() == 0 ? "" : ",").append(i);
            }
            byte[] reply = rows.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void pagesUntilAShortPageThenStops() {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("shop", "7");
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/rows";
        // The converter turns an empty reply, as for a page past the last row, into an empty list
        // instead of a list holding one empty string.
        PagingHelper paging = HelperManager.getPagingHelper(url, parms, 2,
                data -> data.isEmpty() ? new LinkedList<>() : new LinkedList<>(Arrays.asList(data.split(","))), null);
        paging.setOnResultListener(new PagingHelper.OnResultListener() {
            public void onSuccess(PagingHelper helper) {
                events.add("page" + helper.getPageIndex() + helper.getPageData());
            }

            public void onErrorListener(PagingHelper helper) {
                events.add("error");
            }

            public void onEnd(PagingHelper helper) {
                events.add("end");
            }
        });

        paging.nextPageData();
        waitForEvents(1);
        assertFalse(paging.isEnd());
        paging.nextPageData();
        waitForEvents(2);
        paging.nextPageData();
        // Page 3 holds one row, fewer than the page size of 2, so the success event for it is
        // expected to be followed at once by an end event, four events in all.
        waitForEvents(4);
        assertTrue(paging.isEnd());
        // At the end no more posts are made; the listener just hears the end again.
        paging.nextPageData();

        assertEquals(Arrays.asList("page1[0, 1]", "page2[2, 3]", "page3[4]", "end", "end"), events);
        assertEquals(Arrays.asList("1/2/7", "2/2/7", "3/2/7"), posts);

        // reset is expected to start over from page 1, so the next call posts and reports page 1
        // again.
        paging.reset();
        paging.nextPageData();
        waitForEvents(6);
        assertEquals("page1[0, 1]", events.get(5));
    }

    private void waitForEvents(int count) {
        long deadline = System.currentTimeMillis() + 10000;
        while (events.size() < count && System.currentTimeMillis() < deadline) {
            // Idling the main looper runs the callbacks that have been posted to it; the short
            // sleep gives the background request time to finish between checks.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The exact count is asserted, so an extra event that has already arrived fails the test
        // as surely as a missing one.
        assertEquals(count, events.size());
    }
}
