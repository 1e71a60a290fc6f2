/*
 * Shows one month's attendance table, lets the user step between months, and exports that month's
 * sheet as an .xlsx file, either saved to storage or sent through WeChat. initPage wires the view
 * model's LiveData: the attendance list feeds the adapter and the empty view, and each downloaded
 * response body is handed to doExportAndShare. Export takes two steps: requestExportData stores
 * the share flag in the view model and asks for the sheet for beginDate..endDate, and the response
 * observer later reads that flag back while writing the file. updateDateTextView must run after
 * every month change, because it resets beginDate and endDate and reloads the table.
 */
package com.bellerio.workerunion.view.record.attendance;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.apeng.permissions.EsayPermissions;
import com.apeng.permissions.OnPermission;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentAttendanceSheetBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.utils.universally.PhoneSysUtils;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.record.RecordWorkpointsFragment;
import com.bellerio.workerunion.view.record.adapter.AttendanceSheetAdapter;
import com.bellerio.workerunion.viewmodel.record.AttendanceSheetViewModel;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

public class AttendanceSheetFragment extends BaseFragment implements OnClickEvent {
    private AttendanceSheetViewModel viewModel;
    /**
     * Month being viewed; the arrows shift it by whole months, and updateDateTextView derives the
     * date range and labels from it.
     */
    private LocalDate localDateNow = LocalDate.now();
    /**
     * First and last day of the viewed month, set by updateDateTextView and passed to the export
     * request.
     */
    private LocalDate beginDate, endDate;
    private AttendanceSheetAdapter adapter;
    private FragmentAttendanceSheetBinding binding;

    private IWXAPI wxApi;
    private String WX_APP_ID = "YOUR_WX_APP_ID";//开放平台申请的APP_ID

    @Override
    public void initPage() {
        super.initPage();
        LogUtil.error("生命周期initPage");

        //注册腾讯的api
        wxApi = WXAPIFactory.createWXAPI(getActivity(), WX_APP_ID);
        // Paired with unregisterApp in onDestroy.
        wxApi.registerApp(WX_APP_ID);

        binding = (FragmentAttendanceSheetBinding) baseBinding;

        binding.setEvent(this);

        viewModel = new ViewModelProvider(this).get(AttendanceSheetViewModel.class);
        viewModel.onNotice.observe(getViewLifecycleOwner(), this::handleNotice);

        // Must come after the view model is created, since it starts the first table load.
        updateDateTextView();

        // The toolbar action exports with sharing off, so the sheet is just saved and its path
        // shown.
        getMainContext().setRightTextAndColor("导出", R.color.txt_tip, v -> requestExportData(false));

        adapter = new AttendanceSheetAdapter(R.layout.item_attendance_sheet, new ArrayList<>());

        // Each published list replaces the adapter's contents; an empty list shows the empty
        // placeholder instead.
        viewModel.listMutableLiveData.observe(getViewLifecycleOwner(), attendanceSheets -> {

            if (attendanceSheets.size() <= 0) {
                binding.attendanceSheetEmpty.setVisibility(View.VISIBLE);
            } else {
                binding.attendanceSheetEmpty.setVisibility(View.GONE);
            }

            // Clearing and notifying before addData removes the old rows even when the new list is
            // empty.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            adapter.addData(attendanceSheets);
        });

        // Runs for every sheet body the view model publishes; the file is written only once
        // storage permission is granted, and a denial drops the body without feedback.
        viewModel.response.observe(getViewLifecycleOwner(), body -> {
            EsayPermissions.with(getActivity())
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean all) {
                            doExportAndShare(body);
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                        }
                    });
        });

        binding.attendanceSheetRv.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        LogUtil.error("生命周期loadData");
    }

    /**
     * status is kept in viewModel.isShare and read later by doExportAndShare, so it has to be set
     * before the load begins; a permission denial does nothing.
     */
    private void requestExportData(boolean status) {
        viewModel.isShare = status;

        EsayPermissions.with(getActivity())
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        viewModel.loadExcelSheet(beginDate, endDate);
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                    }
                });
    }

    /**
     * On API 29 and above it uses the app-specific external files directory when storage is
     * mounted and that directory is non-null, and otherwise the internal files directory; below
     * API 29 it uses the shared external storage root.
     */
    private String getRootPath() {
        String rootPath;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // api >= 29 使用应用专属的外部文件目录，不可用时退回内部文件目录
                File FilesDir = getActivity().getExternalFilesDir(null);
                LogUtil.error("创建时根目录：" + FilesDir + " : " + getActivity().getExternalCacheDir());
                if (FilesDir != null)
                    rootPath = FilesDir.getAbsolutePath();
                else
                    rootPath = getActivity().getFilesDir().getAbsolutePath();
            } else {
                rootPath = getActivity().getFilesDir().getAbsolutePath();
            }
        } else {
            rootPath = Environment.getExternalStorageDirectory().getPath();
        }

        return rootPath;
    }

    /**
     * Copies the response stream into a timestamped .xlsx file under the excel folder, then either
     * sends the file bytes to WeChat or shows the saved path. IOExceptions are only logged.
     */
    final void doExportAndShare(ResponseBody body) {
        try {
            // When sharing is requested and WeChat is missing, it warns and returns before
            // anything is written.
            if (viewModel.isShare && !PhoneSysUtils.isWeixinAvilible(getActivity())) {
                getMainContext().showWarnSnackBar("手机未安装微信，无法进行分享");
                return;
            }

            //获取本地app的files下的excel目录，以系统时间命名文件
            String savePath = getRootPath() + "/excel/";
            //输入流中读取文件数据
            BufferedInputStream bis = new BufferedInputStream(body.byteStream());

            File file = new File(savePath);
            LogUtil.error("是否需要创建：" + !file.exists() + "  savePath=" + viewModel.isShare);
            //如果文件不存在，则创建一个文件夹
            if (!file.exists()) {
                boolean f = file.mkdirs();
                LogUtil.error("是否创建成功：" + f);
            }

            // The name has one-second resolution, so two exports within the same second reuse one
            // path and the later one overwrites the earlier.
            savePath += (new SimpleDateFormat("yyyy-MM-dd+hh:mm:ss").format(new Date(System.currentTimeMillis())) + ".xlsx");

            //写入到文件（注意文件保存路径的后面一定要加上文件的名称）
            FileOutputStream bos = new FileOutputStream(savePath);

            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            int len;
            byte[] buffer = new byte[1024];
            while ((len = bis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            bos.close();
            bis.close();

            if (viewModel.isShare) {
                WXFileObject wxFileObject = new WXFileObject();
                // Reads back the file just written, so it only works after bos has been closed.
                wxFileObject.fileData = DataFactory.inputStreamToByte(savePath);

                WXMediaMessage msg;

                if (!viewModel.shareWeChat) {
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = "http://www.baidu.com/";

                    msg = new WXMediaMessage(webpage);
                } else {
                    msg = new WXMediaMessage();
                }

                msg.mediaObject = wxFileObject;

                msg.description = "工友会";
                // The title uses the viewed month, not the current one.
                msg.title = (localDateNow.getYear() + "年" + localDateNow.getMonthValue() + "月考勤记录.xlsx");

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                // The current time in milliseconds serves as the request's transaction id.
                req.transaction = String.valueOf(System.currentTimeMillis());
                // shareWeChat true sends to a chat session, false posts to the timeline.
                req.scene = viewModel.shareWeChat ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

                wxApi.sendReq(req);
            } else {
                getMainContext().showSnackBar("导出成功 ~ 文件路径(" + savePath + ")");
            }
        } catch (IOException e) {
            LogUtil.error("分享地址出现异常：" + e.toString());
        }
    }

    @Override
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.grid_record_time_left_arrow) {
            // plusMonths carries into the year, so stepping back from month 1 gives month 12 of
            // the year before.
            localDateNow = localDateNow.plusMonths(-1);

            // Clears the list and installs a fresh adapter before reloading, so the previous
            // month's rows are not left on screen while the new month loads.
            adapter.getData().clear();
            viewModel.listMutableLiveData.setValue(new ArrayList<>());
            adapter = new AttendanceSheetAdapter(R.layout.item_attendance_sheet, new ArrayList<>());
            binding.attendanceSheetRv.setAdapter(adapter);

            updateDateTextView();
        } else if (id == R.id.grid_record_time_right_arrow) {
            localDateNow = localDateNow.plusMonths(1);

            adapter.getData().clear();
            viewModel.listMutableLiveData.setValue(new ArrayList<>());
            adapter = new AttendanceSheetAdapter(R.layout.item_attendance_sheet, new ArrayList<>());
            binding.attendanceSheetRv.setAdapter(adapter);

            updateDateTextView();
        } else if (id == R.id.record_tab_bottom_btn1) {     //微信分享
            // Same export path as the toolbar action, with sharing on.
            requestExportData(true);
        } else if (id == R.id.record_tab_bottom_btn2) {     //工分
            Bundle bundle = new Bundle();

            // An identity of "leader" opens the work-points page in the team-leader mode; any
            // other identity opens the worker mode.
            if (SpUtil.getIdentity().equals("leader")) {
                bundle.putString(RecordWorkpointsFragment.IDENTITY, RecordWorkpointsFragment.BANZUZHANG);
            } else {
                bundle.putString(RecordWorkpointsFragment.IDENTITY, RecordWorkpointsFragment.GONGREN);
            }
            gotoFragment(R.id.navigation_record_workpoints, bundle);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解注册
        if (wxApi != null) wxApi.unregisterApp();
    }

    /**
     * Hides the right arrow when the viewed month is the current month or later, so the user
     * cannot step into the future. Example: viewing month 3 while the current month is 5 of the
     * same year gives 5 <= 3 false, so the arrow stays visible; a viewed year earlier than the
     * current one always shows it.
     */
    private void updateDateTextView() {
        if (LocalDate.now().getYear() <= localDateNow.getYear()) {
            if (LocalDate.now().getMonthValue() <= localDateNow.getMonthValue()) {
                binding.gridRecordTimeRightArrow.setVisibility(View.GONE);
            } else {
                binding.gridRecordTimeRightArrow.setVisibility(View.VISIBLE);
            }
        } else {
            binding.gridRecordTimeRightArrow.setVisibility(View.VISIBLE);
        }

        // TemporalAdjusters handles month length, so endDate is day 28, 29, 30 or 31 as needed.
        beginDate = localDateNow.with(TemporalAdjusters.firstDayOfMonth());
        endDate = localDateNow.with(TemporalAdjusters.lastDayOfMonth());
        binding.gridRecordTimeYear.setText(localDateNow.getYear() + "年");
        binding.gridRecordTimeMonth.setText(localDateNow.getMonthValue() + "月");

        // Every call starts a table load for the new range, so each arrow tap triggers a reload.
        viewModel.workAccountAttendanceTable(beginDate, endDate);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attendance_sheet;
    }

    @Override
    public int getPageTitle() {
        return R.string.record_kaoqin;
    }
}
