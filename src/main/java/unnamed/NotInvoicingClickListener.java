package unnamed;

import android.view.View;
import android.widget.CheckedTextView;

import com.rennovik.transport.order.model.Invoicing;
import com.rennovik.transport.order.model.OrderFilterTicket;

import java.util.ArrayList;
import java.util.List;

/**
 * The "not invoicing" box of the order filter: the counterpart of FilterClickListener's invoicing
 * box. Checked, it removes NOT_INVOICING; unchecked, it swaps INVOICING for NOT_INVOICING. The
 * ticket's invoice flag becomes the first code left, or null.
 */
public final class NotInvoicingClickListener implements View.OnClickListener {
    public final CheckedTextView checkTv;
    public final ArrayList<Integer> invoicingList;
    public final OrderFilterTicket ticket;

    public NotInvoicingClickListener(CheckedTextView checkTv, ArrayList<Integer> invoicingList, OrderFilterTicket ticket) {
        this.checkTv = checkTv;
        this.invoicingList = invoicingList;
        this.ticket = ticket;
    }

    @Override
    public final void onClick(View view) {
        Integer notInvoicing = Integer.valueOf(Invoicing.NOT_INVOICING.getCode());
        if (checkTv.isChecked()) {
            if (invoicingList != null) {
                invoicingList.remove(notInvoicing);
            }
        } else if (invoicingList != null) {
            invoicingList.remove(Integer.valueOf(Invoicing.INVOICING.getCode()));
            invoicingList.add(notInvoicing);
        }
        if (ticket != null) {
            ticket.notifyPropertyChanged(15);
            List<Integer> codes = ticket.getInvoicingList();
            ticket.setInvoiceFlag(codes == null || codes.isEmpty() ? null : codes.get(0));
        }
    }
}
