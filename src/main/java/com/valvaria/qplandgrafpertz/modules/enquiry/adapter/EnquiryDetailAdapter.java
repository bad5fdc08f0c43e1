/*
 * Shows each ReportPartBean of a list as a row in a RecyclerView and routes taps on the row to
 * listeners set by the host. onBindViewHolder fills the row's text from the bean and builds a
 * SubEnquiryDetailAdapter for the bean's price-goods details and an UpImageAdapter for its answer
 * pictures. It then wires every click with the row position captured at bind time. The history
 * flag hides the add and history buttons and is passed on to the nested adapters. Rows whose bean
 * has a non-null isAdd value get a name that can be edited through the PartNameEditListener
 * dialog, and deleting a row removes it from the list the caller passed in.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.utils.ImageLoaderUtil;
import com.valvaria.qplandgrafpertz.common.view.CircleTextView;
import com.valvaria.qplandgrafpertz.modules.enquiry.activity.ShowPhoneActivity;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.ReportPartBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.ReportSourceBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.UpImageBean;
import com.valvaria.qplandgrafpertz.modules.goods.enums.GoodsPageType;

import java.util.ArrayList;
import java.util.List;

public class EnquiryDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {


    /**
     * Used for inflation, dialogs, image loading and starting the photo activity; it is
     * package-private so the part-name listeners can read it.
     */
    Context context;
    /**
     * This is the caller's own list, stored without copying, so the delete action's removals are
     * visible to the caller.
     */
    private List<ReportPartBean> parts;
    private EnquiryDetailAdapter.OnAddClickListener addClickListener;
    private OnOeClickListener oeClickListener;
    private OnHistoryClickListener historyClickListener;
    private OnSubItemLongClickListener subLongClickListener;
    private OnSubItemClickListener subClickListener;
    private OnImageClickListener imageClickListener;
    private OnSubImageClickListener subImageListener;
    /**
     * When true, rows hide the add and history buttons, the nested adapters receive history mode,
     * and answer-picture deletes are ignored. Rows already bound keep their old state until they
     * are bound again.
     */
    boolean isHistory = false;
    /**
     * Label rewritten with the remaining part count after a delete is confirmed; it must be set
     * before any delete runs, since the delete handler calls setText on it.
     */
    TextView totalPartTv;

    public void setTotalPartTv(TextView tv) {
        this.totalPartTv = tv;
    }

    public void setOnAddClickListener(EnquiryDetailAdapter.OnAddClickListener listener) {
        this.addClickListener = listener;
    }

    public void setOnOeClickListener(OnOeClickListener listener) {
        this.oeClickListener = listener;
    }

    public void setOnHistoryClickListener(OnHistoryClickListener listener) {
        this.historyClickListener = listener;
    }

    public void setOnSubItemLongClickListener(OnSubItemLongClickListener listener) {
        this.subLongClickListener = listener;
    }

    public void setOnSubItemClickListener(OnSubItemClickListener listener) {
        this.subClickListener = listener;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.imageClickListener = listener;
    }

    public void setOnSubImageClickListener(OnSubImageClickListener listener) {
        this.subImageListener = listener;
    }

    /**
     * parts may be null, in which case getItemCount reports zero rows.
     */
    public EnquiryDetailAdapter(Context context, List<ReportPartBean> parts) {
        this.context = context;
        this.parts = parts;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        // The inflated layout must contain every id that ViewHolder binds, or creating the holder
        // throws.
        View view = LayoutInflater.from(context).inflate(2131493158, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        view.setOnClickListener(this);
        return vh;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @RequiresApi(api = 21)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Stores the bind-time position as the tag on the row's root view.
        holder.itemView.setTag(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        final ReportPartBean bean = parts.get(position);

        String partsName = bean.getPartsName();
        // A null or empty name shows an empty field, so the hint set below appears instead.
        viewHolder.tvPartName.setText(TextUtils.isEmpty(partsName) ? "" : partsName);

        // The index is one-based: position 0 shows 1.
        viewHolder.tvIndex.setText(String.valueOf(position + 1));

        String partsRemark = bean.getAskRemark();
        // The label prefix always shows, and the remark is appended after it only when one exists.
        viewHolder.tvRemark.setText(
                TextUtils.isEmpty(partsRemark) ? "备注：" : "备注：" + partsRemark
        );

        String partsNorName = bean.getPartsStandardName();
        viewHolder.norNameTv.setText(TextUtils.isEmpty(partsNorName) ? "" : partsNorName);

        String partsOE = bean.getPartsCode();
        viewHolder.tvOE.setText(TextUtils.isEmpty(partsOE) ? "" : partsOE);

        List<String> askPics = bean.getAskPics();
        // A null picture list counts as zero, so the label reads x0; a list of three pictures
        // gives x3.
        int picNum = askPics == null ? 0 : askPics.size();
        viewHolder.part_picture_numTv.setText("x" + picNum);
        // The field is made non-focusable, so tapping it never edits in place; editable rows
        // change the name only through the dialog.
        viewHolder.tvPartName.setFocusable(false);
        viewHolder.tvPartName.setFocusableInTouchMode(false);

        // A non-null isAdd value selects the editable case: the field is enabled, gets a
        // background, can be deleted and opens the edit dialog. Other rows are disabled and can be
        // deleted only when askGoodsId is null.
        if (bean.getIsAdd() != null) {
            viewHolder.tvPartName.setEnabled(true);
            viewHolder.tvPartName.setBackground(context.getDrawable(2131231524));
            viewHolder.delete.setVisibility(View.VISIBLE);
            viewHolder.tvPartName.setOnClickListener(
                    new EnquiryDetailAdapter$PartNameEditListener(this, viewHolder, bean, position)
            );
        } else {
            viewHolder.tvPartName.setEnabled(false);
            if (bean.getAskGoodsId() != null) {
                viewHolder.delete.setVisibility(View.GONE);
            } else {
                viewHolder.delete.setVisibility(View.VISIBLE);
            }
            // Holders are recycled, so the background and click listener must be cleared here;
            // otherwise a holder last used by an editable row would keep that row's dialog
            // listener.
            viewHolder.tvPartName.setBackground(null);
            viewHolder.tvPartName.setOnClickListener(null);
        }
        viewHolder.tvPartName.setHint("请输入配件名称");

        String picEpc = bean.getPicEpc();
        ImageLoaderUtil.load(context, viewHolder.partIv, picEpc, 2131231049);

        // A new layout manager and nested adapter are built on every bind, so the nested list
        // always shows the current bean's details.
        viewHolder.rcEnquiryStore.setLayoutManager(
                new LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        );
        List<ReportSourceBean> partsListBeans = bean.getWmsPriceGoodsDetails();
        SubEnquiryDetailAdapter subEnquiryDetailAdapter = new SubEnquiryDetailAdapter(context, partsListBeans);

        if (isHistory) {
            subEnquiryDetailAdapter.setHistory(true);
        } else {
            subEnquiryDetailAdapter.setHistory(false);
        }
        viewHolder.rcEnquiryStore.setItemAnimator(new DefaultItemAnimator());
        viewHolder.rcEnquiryStore.setAdapter(subEnquiryDetailAdapter);

        // Each click listener below captures position as it was at bind time; the callbacks report
        // that index until the row is bound again.
        viewHolder.RL_OE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (oeClickListener != null)
                    oeClickListener.onOeClick(view, position);
            }
        });

        viewHolder.rl_showImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageClickListener != null) {
                    imageClickListener.onImageClick(position);
                }
            }
        });

        //判断是否需要隐藏
        if (isHistory) {
            viewHolder.ll_add.setVisibility(View.GONE);
            viewHolder.llHistory.setVisibility(View.GONE);
        } else {
            viewHolder.ll_add.setVisibility(View.VISIBLE);
            viewHolder.llHistory.setVisibility(View.VISIBLE);
        }

        viewHolder.ll_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addClickListener != null) {
                    addClickListener.onAddClick(view, position);
                }
            }
        });

        viewHolder.llHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (historyClickListener != null) {
                    historyClickListener.onHistoryClick(view, position);
                }
            }
        });


        // Nested item clicks are reported with two indices: the outer row position and the nested
        // item index data.
        subEnquiryDetailAdapter.setOnItemClickListener(new SubEnquiryDetailAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, final int data) {
                if (subClickListener != null) {
                    subClickListener.onSubItemClick(view, position, data);
                }
            }
        });

        // The nested adapter's delete callback is forwarded to the long-click listener, carrying
        // the row position and the nested index.
        subEnquiryDetailAdapter.setOnDeleteClickListener(new SubEnquiryDetailAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(View view, int data) {
                if (subLongClickListener != null) {
                    subLongClickListener.onSubItemLongClick(view, position, data);
                }
            }
        });

        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete asks for confirmation first, and only the positive button changes the
                // data.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("提示");
                builder.setMessage("确定删除配件?");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Removes the part from the caller's list, then notifyDataSetChanged
                        // rebinds every row, refreshing the captured positions and the index
                        // labels. For example, deleting row 2 of 5 makes the old row 3 show 2, and
                        // the label then reads 4 followed by its suffix.
                        parts.remove(position);
                        EnquiryDetailAdapter.this.notifyDataSetChanged();
                        totalPartTv.setText(parts.size() + "种配件");
                    }
                });
                builder.show();
            }
        });


        // Answer pictures are rebuilt as UpImageBeans: each attachment id becomes the id, and
        // ImageLoaderUtil.getReportURL of that id becomes the url. A null list gives an empty
        // grid.
        final List<UpImageBean> answerPics = new ArrayList<>();
        final List<String> answerPic = bean.getAnswerPic();
        if (answerPic != null) {
            for (int i = 0; i < answerPic.size(); i++) {
                String attachId = answerPic.get(i);
                String reportURL = ImageLoaderUtil.getReportURL(attachId);
                UpImageBean upImageBean = new UpImageBean();
                upImageBean.setId(attachId);
                upImageBean.setUrl(reportURL);
                answerPics.add(upImageBean);
            }
        }

        final UpImageAdapter upImageAdapter = new UpImageAdapter(
                context, answerPics, 1);
        // Pictures are laid out four to a row in a grid.
        viewHolder.rcUploadImg.setLayoutManager(new GridLayoutManager(context, 4));
        viewHolder.rcUploadImg.setAdapter(upImageAdapter);


        if (isHistory) {
            // Only the history case sets a page type; otherwise UpImageAdapter keeps its own
            // default.
            upImageAdapter.setPageType(GoodsPageType.DETIALDS);
        }

        upImageAdapter.setOnImageActionListener(new UpImageAdapter.OnImageActionListener() {
            @Override
            public void onItemClick(int subposition) {
                // Reports the outer row position together with the picture's index in the grid.
                if (subImageListener != null) {
                    subImageListener.onSubImageClick(position, subposition);
                }
            }

            @Override
            public void onPhotoClick(int position) {
                // The position parameter here shadows the row position, so it is the picture's
                // index. The tapped picture's url is passed to ShowPhoneActivity under the extra
                // key strphotouri.
                if (answerPics != null && answerPics.size() > 0) {
                    UpImageBean upImageBean = answerPics.get(position);
                    String url = upImageBean.getUrl();
                    Intent intent = new Intent(context, ShowPhoneActivity.class);
                    intent.putExtra("strphotouri", url);
                    context.startActivity(intent);
                }

            }

            @Override
            public void onDeleteClick(int index) {
                // In history mode a picture delete leaves both lists unchanged.
                if (isHistory) {
                    return;
                }

                // The same index is removed from the displayed list and from the bean's answer
                // list, so the two lists stay aligned position by position.
                if (answerPics != null && answerPic.size() > 0) {

                    answerPics.remove(index);
                }

                List<String> latestAnswer = bean.getAnswerPic();
                if (latestAnswer != null && latestAnswer.size() > 0) {
                    latestAnswer.remove(index);
                }

                // Refreshes only the picture grid; the outer row is not bound again.
                upImageAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null parts list gives zero rows.
        return parts != null ? parts.size() : 0;
    }


    @Override
    public void onClick(View view) {

    }

    /**
     * Row views bound by id when the holder is created; every id must exist in the inflated row
     * layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_index)
        CircleTextView tvIndex;
        @BindView(R.id.tvName)
        EditText tvPartName;
        @BindView(R.id.tvRemark)
        TextView tvRemark;
        @BindView(R.id.NorNameTv)
        TextView norNameTv;
        @BindView(R.id.tvOE)
        TextView tvOE;
        @BindView(R.id.Rl_OE)
        RelativeLayout RL_OE;
        @BindView(R.id.part_picture_numTv)
        TextView part_picture_numTv;
        @BindView(R.id.iv_part)
        ImageView partIv;
        @BindView(R.id.ivExpand)
        ImageView expandIv;
        @BindView(R.id.rc_enquiry_store)
        RecyclerView rcEnquiryStore;

        @BindView(R.id.rc_enquiry_answer)
        RecyclerView rcUploadImg;
        @BindView(R.id.ll_add)
        LinearLayout ll_add;

        @BindView(R.id.llHistory)
        LinearLayout llHistory;
        @BindView(R.id.delete)
        LinearLayout delete;

        @BindView(R.id.rl_show_pic)
        RelativeLayout rl_showImage;

        ViewHolder(View view) {
            super(view);
            // Assigns every @BindView field from view, so a missing id throws here while the row
            // is being created.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Receives taps on the OE area, where data is the row position.
     */
    public interface OnOeClickListener {
        void onOeClick(View view, int data);
    }

    /**
     * Receives taps on a row's add button, where data is the row position.
     */
    public interface OnAddClickListener {
        void onAddClick(View view, int data);
    }


    /**
     * Receives taps on a row's history button, where data is the row position.
     */
    public interface OnHistoryClickListener {
        void onHistoryClick(View view, int data);
    }


    /**
     * position is the outer row and data is the index of the item in the nested list.
     */
    public interface OnSubItemClickListener {
        void onSubItemClick(View view, int position, int data);
    }

    /**
     * Called from the nested adapter's delete callback rather than from a long press, with
     * position and data meaning the same as for item clicks.
     */
    public interface OnSubItemLongClickListener {
        void onSubItemLongClick(View view, int position, int data);
    }

    /**
     * data is the position of the row whose image area was tapped.
     */
    public interface OnImageClickListener {
        void onImageClick(int data);
    }

    /**
     * position is the outer row and mubSosition is the picture's index in that row's grid.
     */
    public interface OnSubImageClickListener {
        void onSubImageClick(int position, int mubSosition);
    }

}
