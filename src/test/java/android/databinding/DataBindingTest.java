package android.databinding;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.account.bean.ThirdPartyExtData;
import com.lanvevik.bxbe.databinding.ItemHomeControlBinding;
import com.lanvevik.bxbe.messagecenter.modeldata.PageMessageData;
import com.lanvevik.bxbe.remotectrl.bean.ControlItem;
import com.lanvevik.bxbe.utils.Utils;
import com.lanvevik.passport.databinding.LayoutThirdpartyItemBinding;
import com.lanvevik.tsp.databinding.FragmentMessageDefaultBinding;
import com.lanvevik.utils.ProviderUtils;
import com.sellelin.arcfox.bean.PublishLableBean;
import com.sellelin.arcfox.databinding.HandListItemLableLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * DataBindingUtil inflates one layout of each binding package: DataBinderMapper hands the layout's
 * root tag to the binding class, and the variable set on that binding reaches its views.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    /** HomeFragment's control row: the item's name, its openName once the item is opened. */
    @Test
    public void homeControlItemFollowsItsOpenedState() {
        ViewDataBinding binding = inflate(R.layout.item_home_control);
        assertTrue(binding instanceof ItemHomeControlBinding);
        ItemHomeControlBinding row = (ItemHomeControlBinding) binding;

        // As HomeViewModel reads them: 解锁 / 锁车 first.
        List<ControlItem> items = Utils.gson.fromJson(app().getString(R.string.controlItems),
                new TypeToken<List<ControlItem>>() {
                }.getType());
        ControlItem item = items.get(0);
        row.setItem(item);
        row.executePendingBindings();
        assertEquals("解锁", row.tv.getText().toString());

        item.setOpened(true);
        row.executePendingBindings();
        assertEquals("锁车", row.tv.getText().toString());
    }

    /** AccountThirdpartyFragment's provider row: the provider's name and its bind state. */
    @Test
    public void thirdpartyItemShowsNameAndBindState() {
        ViewDataBinding binding = inflate(R.layout.layout_thirdparty_item);
        assertTrue(binding instanceof LayoutThirdpartyItemBinding);

        ThirdPartyExtData wechat = ProviderUtils.fillExt(app(), new ThirdPartyExtData("wechat", "openid-1"));
        binding.setVariable(com.lanvevik.passport.BR.thirdpartyinfo, wechat);
        binding.executePendingBindings();

        LinearLayout row = (LinearLayout) binding.getRoot();
        TextView left = (TextView) row.getChildAt(0);
        TextView right = (TextView) row.getChildAt(1);
        assertEquals(app().getString(com.lanvevik.passport.R.string.pst_profile_tp_wechat), left.getText().toString());
        assertEquals(app().getString(com.lanvevik.passport.R.string.pst_profile_tp_binded), right.getText().toString());
        assertEquals(View.VISIBLE, right.getVisibility());
    }

    /** MessageDefaultFragment's detail: title, time and content, and a notified title change. */
    @Test
    public void messageDetailShowsTheMessageAndFollowsItsTitle() {
        ViewDataBinding binding = inflate(R.layout.fragment_message_default);
        assertTrue(binding instanceof FragmentMessageDefaultBinding);
        FragmentMessageDefaultBinding detail = (FragmentMessageDefaultBinding) binding;

        PageMessageData message = new PageMessageData("m1", null, 1, 0, "保养提醒", "1",
                "您的爱车该保养了\\n请预约", "2019-05-01 10:00", "2", PageMessageData.MAINTEN);
        detail.setVariable(com.lanvevik.tsp.BR.message, message);
        detail.executePendingBindings();
        assertEquals("保养提醒", detail.tvMessageTitle.getText().toString());
        assertEquals("2019-05-01 10:00", detail.tvMessageTime.getText().toString());
        assertEquals("您的爱车该保养了\n请预约", detail.tvMessageContent.getText().toString());

        message.setTitle("保养已完成");
        message.notifyPropertyChanged(com.lanvevik.tsp.BR.title);
        detail.executePendingBindings();
        assertEquals("保养已完成", detail.tvMessageTitle.getText().toString());
    }

    /** LabelListViewModel's label row: the label between # marks and how many people joined. */
    @Test
    public void labelItemShowsLabelAndJoinCount() {
        ViewDataBinding binding = inflate(R.layout.hand_list_item_lable_layout);
        assertTrue(binding instanceof HandListItemLableLayoutBinding);

        PublishLableBean label = new PublishLableBean();
        label.setMblabelcontext("自驾游");
        label.setTake(12);
        binding.setVariable(com.sellelin.arcfox.BR.bean, label);
        binding.executePendingBindings();

        LinearLayout row = (LinearLayout) binding.getRoot();
        assertEquals("#自驾游#", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("12人参与", ((TextView) row.getChildAt(1)).getText().toString());
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static ViewDataBinding inflate(int layoutId) {
        return DataBindingUtil.inflate(LayoutInflater.from(app()), layoutId, new FrameLayout(app()), false);
    }
}
