package com.ralmerex.lot.ui.main.message;

import static org.junit.Assert.assertEquals;

import com.ralmerex.lot.bean.MessageInfoBean;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The Messages tab's list: each day gets one header row before its first message, also when the
 * day goes on into the next page, and the rows show only their clock time.
 */
public class MessagePresenterTest {

    private static MessageInfoBean row(String time) {
        MessageInfoBean bean = new MessageInfoBean();
        bean.setTime(time);
        return bean;
    }

    private static List<String> times(List<MessageInfoBean> rows) {
        List<String> out = new ArrayList<>();
        for (MessageInfoBean bean : rows) {
            out.add(bean.getShowTime() == null ? "[" + bean.getTime() + "]" : bean.getShowTime());
        }
        return out;
    }

    @Test
    public void headsEachDayOnceAcrossPages() {
        MessageContract.View view = (MessageContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{MessageContract.View.class}, (proxy, method, args) -> null);
        MessagePresenter presenter = new MessagePresenter(null, view);

        List<MessageInfoBean> firstPage = presenter.filterData(0, Arrays.asList(
                row("2024-05-02 10:15"), row("2024-05-02 08:00"), row("2024-05-01 23:59")));
        List<MessageInfoBean> secondPage = presenter.filterData(0, Arrays.asList(
                row("2024-05-01 07:30"), row("2024-04-30 12:00")));

        assertEquals(Arrays.asList("[2024-05-02]", "10:15", "08:00", "[2024-05-01]", "23:59"), times(firstPage));
        assertEquals(Arrays.asList("07:30", "[2024-04-30]", "12:00"), times(secondPage));
        // search results keep their own headers
        assertEquals(Arrays.asList("[2024-05-01]", "07:30"), times(presenter.filterData(1, Arrays.asList(row("2024-05-01 07:30")))));
    }
}
