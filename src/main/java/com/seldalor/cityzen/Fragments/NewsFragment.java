/*
 * Shows the announcements held by the DataManager singleton as a list of rows, each with a title,
 * body text and a medium-size image. Tapping a row opens that announcement's external address.
 * onCreateView inflates the layout, takes the announcement list and installs an adapter that reads
 * the list field on every call. Each row carries its URL as its view tag, so the fragment's single
 * onClick can act on it without looking the announcement up again.
 */
package com.seldalor.cityzen.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Helpers.OutgoingIntentsHelper;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Models.Announcement;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.FragmentNewsLayoutBinding;

import java.util.ArrayList;

public class NewsFragment extends BaseFragment {

    private FragmentNewsLayoutBinding binding;

    ListView listView;
    ArrayList<Announcement> announcements = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_layout,container,false);
        v = binding.getRoot();
        listView = binding.listview;

        // The list must be assigned before setUpAdapter, since getCount and getView read this
        // field; a later reassignment would only show after the adapter is told the data changed.
        announcements = DataManager.getInstance().getAnnouncements();
        setUpAdapter();
        CityzenApp.setCurrentScreen(getActivity(),"News Tab",getClass().getSimpleName());
        return v;
    }

    private void setUpAdapter(){

        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return announcements.size();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Each call builds a new row from the item layout and fills it from the
                // announcement at the same position.
                View view = getActivity().getLayoutInflater().inflate(R.layout.news_item_layout,null);
                Announcement newsItem = announcements.get(position);
                ((TextView)view.findViewById(R.id.newstitle)).setText(newsItem.getDescrHeader());
                ((TextView)view.findViewById(R.id.newsdesc)).setText(newsItem.getDescrBody());
                CityzenApp.getInstance().loadImage(view.findViewById(R.id.newsimages),newsItem.getImage().getMedium());
                // The URL is stored as the tag for onClick; a null URL leaves the row without an
                // action.
                view.setTag(newsItem.getExternalUrl());
                view.setOnClickListener(NewsFragment.this);
                return view;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Views without a tag are ignored; any other tag is cast to String and passed to the
        // helper together with the hosting activity.
        if(v.getTag() != null){
            OutgoingIntentsHelper.openUrl(getActivity(), (String) v.getTag());
        }
    }
}
