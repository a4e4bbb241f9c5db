# aeennameh_matn2, all_law2, favority_law, shoar: a paged list of rows
Panel	panel1	-
RadioButton	radiobutton1	-	text=جستجوی کلمه‌ای
RadioButton	radiobutton2	-	text=جستجوی عبارتی
EditText	edittext1	-	hint=جستجو
Button	button3	-	text=بزرگ	textsize=10
Button	button6	-	text=کوچک	textsize=10
Button	buttonback	-	text=قبلی	textsize=12
Button	buttonforvard	-	text=بعدی	textsize=12
Button	last_item	-	text=آخر	textsize=12
Button	top_item	-	text=اول	textsize=12
Button	button2	-	text=اشتراک
ScrollView	scrollview3	-
Label	label2	-	text=0	visible=false
