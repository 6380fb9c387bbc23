/*
 * Renders schedule records as rows showing a duration and a title, each with a delete icon that
 * passes the row's position to a callback. The adapter holds the caller's list and does not copy
 * it, so the caller changes that list and calls the notify methods.
 */
package com.bririvik.fqsa.schedule

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bririvik.fqsa.R
import app.database.ScheduleRecord

class ScheduleAdapter(val context: Context, private val  source:List<ScheduleRecord>): RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder>() {
    /**
     * This stays null until set, and rows bound while it is null get no delete listener.
     */
    private var delClick:((index:Int)->Unit)? =null;

    fun setDelClick(delClick: ((index:Int)->Unit)?) {
        this.delClick = delClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleViewHolder {
        var view = LayoutInflater.from(context).inflate(R.layout.schedule_item,parent,false);
        return ScheduleViewHolder(view);
    }

    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
        holder.tvTime.text = source[position].duration
        holder.title.text = source[position].title;
        holder.view.apply();
        // The listener captures the position from bind time, so it reports the index as of the
        // last bind.
        delClick?.let { click->
            holder.del.setOnClickListener {
                click(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return source.size
    }


    /**
     * Views are looked up once per holder, and the !! throws if schedule_item lacks any of these
     * ids.
     */
    class ScheduleViewHolder(itemview:View): RecyclerView.ViewHolder(itemview){
        val view = itemview.findViewById<ScrollItemLayout>(R.id.scroll)!!;
        val tvTime = itemview.findViewById<TextView>(R.id.time)!!;
        val title = itemview.findViewById<TextView>(R.id.title)!!
        val del = itemview.findViewById<ImageView>(R.id.del)!!


    }

}
