/*
 * Shows a family member list as single-choice radio rows so one member can be picked for a vaccine
 * booking. A tap on a row or on its radio button first checks that the member's ID number, phone
 * and height are filled in. For vaccine codes ym001 and ym002 it then checks the member's age at
 * the booking date held in `time`. A failed check shows a toast and leaves the row unchecked. The
 * chosen index is kept in checkedPosition, which getSelected reads and both list setters reset to
 * -1. An edit tap is posted on RxBus as a "clickEdit" ActionBean carrying the member.
 */
package com.nordaria.pukangbao.home.function.vaccine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.hhm.R;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.FamilyInfo;
import com.nordaria.pukangbao.model.FamilyRelationInfo;
import com.nordaria.pukangbao.model.UserSystemInfo;
import com.nordaria.pukangbao.model.eventModel.ActionBean;
import com.nordaria.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectedPeopleAdapter extends RecyclerView.Adapter<SelectedPeopleAdapter.PeopleViewHolder> {
    private Context context;
    private List<FamilyInfo.PkecUserFamilyBean> pkecUserFamilyBeans;
    /**
     * -1 means nothing is chosen; bind compares this with each row's adapter position to draw the
     * radio state.
     */
    private int checkedPosition = -1;

    private FamilyInfo mFamilyInfo;
    private UserSystemInfo mUserSystemInfo;
    private FamilyRelationInfo mFamilyRelationInfo;
    /**
     * Overwritten by every onCreateViewHolder call, so it refers only to the most recently created
     * holder.
     */
    private PeopleViewHolder selectedPeopleViewHolder;
    private VaccinePurchaseViewModel vaccinePurchaseViewModel;
    /**
     * Must be non-null: every tap on a member with complete data calls equals on it.
     */
    private String vaccineCode;
    /**
     * familyIdCard and familyHeight are shared by all rows and are overwritten with the tapped
     * row's values on each click.
     */
    private String familyIdCard;
    private String familyHeight;
    private String time;

    /**
     * Booking date read by getRealYear; after its dashes are removed it must hold at least eight
     * digits in year-month-day order, or the parse there throws.
     */
    public void setTime(String time) {
        this.time = time;
    }

    public SelectedPeopleAdapter(Context context,VaccinePurchaseViewModel vaccinePurchaseViewModel, List<FamilyInfo.PkecUserFamilyBean> pkecUserFamilyBeans,String vaccineCode) {
        this.context = context;
        this.pkecUserFamilyBeans = pkecUserFamilyBeans;
        this.vaccinePurchaseViewModel=vaccinePurchaseViewModel;
        this.vaccineCode=vaccineCode;
    }

    @Override
    public PeopleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.selected_people_layout, parent, false);
        // Every created holder also replaces the selectedPeopleViewHolder field.
        selectedPeopleViewHolder = new PeopleViewHolder(view);
        return selectedPeopleViewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull final PeopleViewHolder holder, final int position) {
        // bind reattaches the click listeners on every bind, so they always capture the bean now
        // shown in this recycled holder.
        holder.bind(pkecUserFamilyBeans.get(position));
    }


    @Override
    public int getItemCount() {
        return pkecUserFamilyBeans.size();
    }

    /**
     * Adopts the caller's list reference directly, clears the selection and rebinds every row.
     */
    public void setPkecUserFamilyBeans(List<FamilyInfo.PkecUserFamilyBean> pkecUserFamilyBeans) {
        this.pkecUserFamilyBeans = new ArrayList<>();
        this.checkedPosition = -1;
        this.pkecUserFamilyBeans = pkecUserFamilyBeans;

        notifyDataSetChanged();
    }

    /**
     * Takes the rows from familyInfo.getPkecUserFamily(), keeps the three info objects in fields,
     * clears the selection and rebinds every row.
     */
    public void setPkecUserFamilyBeans(FamilyInfo familyInfo, UserSystemInfo userSystemInfo, FamilyRelationInfo familyRelationInfo) {
        this.pkecUserFamilyBeans = new ArrayList<>();
        this.pkecUserFamilyBeans = familyInfo.getPkecUserFamily();
        this.checkedPosition = -1;

        this.mFamilyInfo = familyInfo;

        this.mUserSystemInfo = userSystemInfo;

        this.mFamilyRelationInfo = familyRelationInfo;


        notifyDataSetChanged();
    }

    /**
     * Returns null when nothing is chosen. Both list setters reset checkedPosition, so a list
     * change clears the choice.
     */
    public FamilyInfo.PkecUserFamilyBean getSelected() {
        if (checkedPosition != -1) {
            return pkecUserFamilyBeans.get(checkedPosition);
        }
        return null;
    }

    class PeopleViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView, phoneView,editView;
        private AppCompatRadioButton radioButton;


        public PeopleViewHolder(View view) {
            super(view);
            radioButton = view.findViewById(R.id.radioButton);
            nameView = view.findViewById(R.id.nameView);
            phoneView = view.findViewById(R.id.phoneView);
            editView = view.findViewById(R.id.edt);
        }

        void bind(final FamilyInfo.PkecUserFamilyBean bean) {
            // When nothing is chosen every row is drawn unchecked; otherwise only the row at
            // checkedPosition is checked, so a recycled view cannot keep a check from an earlier
            // row.
            radioButton.setChecked(checkedPosition == -1 ? false : checkedPosition == getAdapterPosition());
            nameView.setText(bean.getFamilyName());
            phoneView.setText(bean.getFamilyPhone());

            radioButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    boolean childUnder16 = false;
                    familyIdCard = bean.getFamilyIdCard();
                    familyHeight=bean.getFamilyHeight();
                    // ID number, phone and height must all be non-null and non-empty; otherwise
                    // the else branch asks the user to edit the member and unchecks the radio.
                    if (familyIdCard != null&&!familyIdCard.equals("")&&bean.getFamilyPhone()!=null&&!bean.getFamilyPhone().equals("")&&familyHeight!=null&&!familyHeight.equals("")) {

                        // Only these two codes trigger an age check; any other code goes straight
                        // to selection.
                        if (vaccineCode.equals("ym001")){
                            childUnder16 = isChildUnder16(familyIdCard);
                            if (childUnder16) {

                                ToastUtil.show(context, "所选人员截止至预约日期未满16周岁，请重新选择", Toast.LENGTH_SHORT);
                                // The radio button has already toggled itself on click, so it is
                                // set back to unchecked before returning.
                                radioButton.setChecked(false);
                                return;
                            }
                        }else if (vaccineCode.equals("ym002")){
                            childUnder16 = isChildUnder3(familyIdCard);
                            if (childUnder16) {

                                ToastUtil.show(context, "所选人员截止至预约日期未满3周岁，请重新选择", Toast.LENGTH_SHORT);
                                radioButton.setChecked(false);
                                return;
                            }
                        }

                        radioButton.setChecked(true);
                        int pos = getAdapterPosition();
                        // Rebinds the previously chosen row so its radio clears, then records this
                        // row. When nothing was chosen, -1 is passed to notifyItemChanged. Tapping
                        // the row that is already chosen changes nothing.
                        if (checkedPosition != pos) {
                            notifyItemChanged(checkedPosition);

                            checkedPosition = getAdapterPosition();

                        }

                    } else {

                        ToastUtil.show(context, "接种人员信息不全，请进行编辑", Toast.LENGTH_SHORT);
                        radioButton.setChecked(false);
                    }
                }
            });
            // Tapping anywhere on the row runs the same checks and selection as the radio button
            // itself.
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    boolean childUnder16 = false;


                    familyIdCard = bean.getFamilyIdCard();
                    familyHeight=bean.getFamilyHeight();
                    if (familyIdCard != null&&!familyIdCard.equals("")&&bean.getFamilyPhone()!=null&&!bean.getFamilyPhone().equals("")&&familyHeight!=null&&!familyHeight.equals("")) {


                        if (vaccineCode.equals("ym001")){
                            childUnder16 = isChildUnder16(familyIdCard);
                            if (childUnder16) {

                                ToastUtil.show(context, "所选人员截止至预约日期未满16周岁，请重新选择", Toast.LENGTH_SHORT);
                                radioButton.setChecked(false);
                                return;
                            }
                        }else if (vaccineCode.equals("ym002")){
                            childUnder16 = isChildUnder3(familyIdCard);
                            if (childUnder16) {

                                ToastUtil.show(context, "所选人员截止至预约日期未满3周岁，请重新选择", Toast.LENGTH_SHORT);
                                radioButton.setChecked(false);
                                return;
                            }
                        }


                        radioButton.setChecked(true);
                        int pos = getAdapterPosition();
                        if (checkedPosition != pos) {
                            notifyItemChanged(checkedPosition);
                            checkedPosition = getAdapterPosition();

                        }

                    } else {
                        ToastUtil.show(context, "接种人员信息不全，请进行编辑", Toast.LENGTH_SHORT);
                        radioButton.setChecked(false);
                    }

                }
            });

            editView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The edit action is not handled here; a subscriber to "clickEdit" on RxBus
                    // receives the member bean.
                    RxBus.getDefault().post(new ActionBean("clickEdit",bean));
                }
            });
        }
    }

    /**
     * Because the check is closed, a counted age of exactly 3 also counts as under 3.
     */
    public boolean isChildUnder3(String idCard) {
        return isChildUnderTargetAge(idCard, 3, true);
    }

    public boolean isChildUnder16(String idCard) {
        return isChildUnderTargetAge(idCard, 16, true);
    }


    /**
     * With isIntervalClosed true, targetAge itself counts as under: a counted age of 16 returns
     * true for target 16, and only 17 or more returns false.
     */
    public boolean isChildUnderTargetAge(String idCard, int targetAge, boolean isIntervalClosed) {

        int yearRealReal = getRealYear(idCard);


        if (isIntervalClosed) {
            return (yearRealReal <= targetAge);
        }
        return (yearRealReal < targetAge);
    }

    /**
     * Builds an age from the booking date in `time` and the eight birth-date digits at index 6 to
     * 13 of the ID number. It returns 0 when idCard is empty, and 0 passes both age checks.
     */
    public int getRealYear(String idCard) {
        int year = 0;

        int yearReal;
        int monthReal ;
        int dayReal ;

        // `time` must not be null; dashes are removed so the year, month and day sit at fixed
        // offsets 0, 4 and 6.
        String timeTemp = time.replace("-","");
        yearReal = Integer.valueOf(timeTemp.substring(0, 4));
        monthReal = Integer.valueOf(timeTemp.substring(4, 6));
        dayReal = Integer.valueOf(timeTemp.substring(6, 8));


        if (!TextUtils.isEmpty(idCard)) {
            // Needs an ID string of at least 14 characters, or substring throws.
            String idCardTemp = idCard.substring(6, 14);
            int yearTemp = 0;
            int monthTemp = 0;
            int dayTemp = 0;


            if (!TextUtils.isEmpty(idCardTemp) && idCardTemp.length() == 8) {
                yearTemp = Integer.valueOf(idCardTemp.substring(0, 4));
                monthTemp = Integer.valueOf(idCardTemp.substring(4, 6));
                dayTemp = Integer.valueOf(idCardTemp.substring(6, 8));

            }

            // Starts from year difference plus one and subtracts one if the birthday is still
            // ahead in the booking year. Example: born 16 years before the booking year, in a
            // later month, gives 16 + 1 = 17, then 16, which isChildUnder16 treats as under 16.
            year = yearReal - yearTemp + 1;
            if (monthTemp > monthReal) {
                year--;
            } else if (monthTemp == monthReal && dayTemp > dayReal) {

                year--;
            }
        }
        return year;
    }


}
