/*
 * A pair of door images that swing open when tapped and then open the photo room list for this
 * door's index. The index (0 red, 1 blue) picks the door images and the label text. A one-shot
 * layout listener measures the right door so it can turn about its outer edge. openthedoor starts
 * two 1-second rotations that share this fragment as their listener, and onAnimationEnd starts
 * PhotoRoomListActivity when the doors were opening.
 */
package com.ixnodex.dadday.fragment;

import android.animation.Animator;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.ixnodex.dadday.R;
import com.ixnodex.dadday.activities.PhotoRoomListActivity;
import com.ixnodex.dadday.databinding.FragmentDoorBinding;
import com.ixnodex.dadday.entity.LabelEntity;
import com.ixnodex.dadday.helper.AppPreferences;

public class PhotoRoomDoorFragment extends Fragment implements Animator.AnimatorListener, View.OnClickListener {
    /**
     * Measured width of the right door, used as its pivot. It stays 0 until the first layout pass
     * completes.
     */
    int widthDoor = 0;
    private FragmentDoorBinding binding;
    /**
     * True while the doors are open or opening. It decides which way the next tap swings them, and
     * whether an animation end should navigate.
     */
    private boolean isOpen = false;
    /**
     * Room index from the arguments; 0 and 1 have images and labels, and any other value leaves
     * the layout defaults.
     */
    private int index = 0;
    //Label
    private LabelEntity staticlabel;

    public static PhotoRoomDoorFragment newInstance(int position) {
        PhotoRoomDoorFragment fragment = new PhotoRoomDoorFragment();
        Bundle args = new Bundle();
        args.putInt("index", position);
        fragment.setArguments(args);
        return fragment;
    }

    public PhotoRoomDoorFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            index = getArguments().getInt("index");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_door, container, false);
        View view = binding.getRoot();
        // Either door, when tapped, runs the same toggle.
        binding.doorLeft.setOnClickListener(this);
        binding.doorRight.setOnClickListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewTreeObserver vto = binding.doorRight.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first call, so the width is measured only once.
                binding.doorRight.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                widthDoor = binding.doorRight.getMeasuredWidth();
            }
        });

        //Set Label
        staticlabel = AppPreferences.getInstance().getStaticlabelEntity().getData();

        switch (index) {
            case 0:
                binding.txtSubHeader.setText(staticlabel.getTxt_roomking().getTextLanguage());
                binding.doorRight.setImageResource(R.drawable.door_right_red);
                binding.doorLeft.setImageResource(R.drawable.door_left_red);
                break;
            case 1:
                binding.txtSubHeader.setText(staticlabel.getTxt_roomjob().getTextLanguage());
                binding.doorRight.setImageResource(R.drawable.door_right_blue);
                binding.doorLeft.setImageResource(R.drawable.door_left_blue);
                break;
            default:
                break;
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.door_left:
                openthedoor();
                break;
            case R.id.door_right:
                openthedoor();
                break;
        }
    }


    /**
     * Toggles the doors: opening turns the left door +45 degrees about its left edge and the right
     * door -45 degrees about its right edge; closing turns both back to 0.
     */
    private void openthedoor() {
        if (!isOpen) {
            isOpen = true;
            binding.doorLeft.setPivotX(0);
            binding.doorLeft.animate()
                    .setDuration(1000)
                    .rotationY(45)
                    .setListener(this)
                    .start();
            // The pivot at the measured width makes the right door hinge on its outer edge. Before
            // layout this is 0, so it turns about its left edge instead.
            binding.doorRight.setPivotX(widthDoor);
            binding.doorRight.animate()
                    .setDuration(1000)
                    .rotationY(-45)
                    .setListener(this)
                    .start();
        } else {
            isOpen = false;
            binding.doorLeft.setPivotX(0);
            binding.doorLeft.animate()
                    .setDuration(1000)
                    .rotationY(0)
                    .setListener(this)
                    .start();
            binding.doorRight.setPivotX(widthDoor);
            binding.doorRight.animate()
                    .setDuration(1000)
                    .rotationY(0)
                    .setListener(this)
                    .start();
        }

    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    /**
     * Called once for each door's animator, so twice per tap. The images are set again for the
     * room index.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        switch (index) {
            case 0:
                binding.doorRight.setImageResource(R.drawable.door_right_red);
                binding.doorLeft.setImageResource(R.drawable.door_left_red);
                break;
            case 1:
                binding.doorRight.setImageResource(R.drawable.door_right_blue);
                binding.doorLeft.setImageResource(R.drawable.door_left_blue);
                break;
            default:
                break;
        }
        // Only an opening animation navigates. Setting isOpen to false after the first end stops
        // the second door's end from starting the activity again.
        if (isOpen) {
            //Load lên các trang con
            try {
                // Passes the room index on and finishes the host activity, so Back does not return
                // to the doors.
                Intent intent = new Intent(getActivity(), PhotoRoomListActivity.class);
                intent.putExtra("index", index);
                startActivity(intent);
                getActivity().finish();
                isOpen = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
